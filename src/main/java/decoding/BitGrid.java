package decoding;

import com.google.zxing.common.BitMatrix;

/** A two-dimensional grid of bits, held in a zxing BitMatrix; x is the column, y the row. */
public final class BitGrid implements Cloneable {
    private final BitMatrix bits;

    public BitGrid(BitMatrix bits) {
        this.bits = bits;
    }

    public boolean get(int x, int y) {
        return bits.get(x, y);
    }

    public int getWidth() {
        return bits.getWidth();
    }

    public int getHeight() {
        return bits.getHeight();
    }

    /** Turns the grid by 180 degrees in place. */
    public void rotate180() {
        bits.rotate180();
    }

    @Override
    public BitGrid clone() {
        return new BitGrid(bits.clone());
    }
}

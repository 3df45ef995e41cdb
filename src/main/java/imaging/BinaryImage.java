package imaging;

import decoding.BitGrid;

/** An image reduced to one bit per pixel, set where the pixel is dark. */
public final class BinaryImage {
    /**
     * Returned exactly as it was passed in; nothing is copied.
     */
    private final BitGrid bitGrid;

    public BinaryImage(BitGrid bitGrid) {
        this.bitGrid = bitGrid;
    }

    public BitGrid getBitGrid() {
        return bitGrid;
    }
}

/*
 * Maps code points 0x800..0xFFFF to indices 0..63487 and back, with fromIndex folding indices
 * outside that span. The span includes 0xD800..0xDFFF, so results can be lone surrogates.
 */
package com.dalsalio.TrustDefender.RL.charcodec;

/**
 * Code points from 0x800 up to 0x10000.
 */
public final class SmallPlaneRange extends CodeRange {
    /**
     * Floor modulo for positive y: x = -5 and y = 63488 give 63483.
     */
    private static int floorMod(int x, int y) {
        int m = x % y;
        if (m < 0) {
            m += y;
        }
        return m;
    }
    private static final int PLANE_SIZE = 62 * 1024;
    private static final int BASE_OFFSET = 2 * 1024;
    private static final int PLANE_LIMIT = BASE_OFFSET + PLANE_SIZE;

    @Override
    public int planeSize() {
        return PLANE_SIZE;
    }

    @Override
    public int fromIndex(int v) {
        // E.g. index 63488 wraps to 0, giving 0x800.
        return floorMod(v, PLANE_SIZE) + BASE_OFFSET;
    }

    @Override
    public int toIndex(int codePoint) {
        return codePoint - BASE_OFFSET;
    }

    @Override
    public boolean contains(int codePoint) {
        if (codePoint < BASE_OFFSET) return false;
        return codePoint < PLANE_LIMIT;
    }

}

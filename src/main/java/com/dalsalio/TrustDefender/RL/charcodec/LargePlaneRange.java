/*
 * Maps the 1,048,576 code points from 0x10000 to 0x10FFFF to indices 0..1048575 and back, with
 * fromIndex folding any int into that span.
 */
package com.dalsalio.TrustDefender.RL.charcodec;

/**
 * Code points from 0x10000 up to 0x110000.
 */
public final class LargePlaneRange extends CodeRange {

    private static final int SUPPLEMENTARY_PLANE_SIZE = 1024 * 1024;
    private static final int BMP_LIMIT = 64 * 1024;
    private static final int UNICODE_LIMIT = BMP_LIMIT + SUPPLEMENTARY_PLANE_SIZE;

    @Override
    public int planeSize() {
        return SUPPLEMENTARY_PLANE_SIZE;
    }

    @Override
    public int fromIndex(int v) {
        // Java % keeps the sign, so -1 gives -1, which is lifted to 1048575 and maps to 0x10FFFF.
        int m = v % SUPPLEMENTARY_PLANE_SIZE;
        if (m < 0) {
            m += SUPPLEMENTARY_PLANE_SIZE;
        }
        return m + BMP_LIMIT;
    }

    @Override
    public int toIndex(int codePoint) {
        // No range check: a code point below 0x10000 gives a negative index.
        return codePoint - BMP_LIMIT;
    }

    @Override
    public boolean contains(int codePoint) {
        if (codePoint < BMP_LIMIT) return false;
        return codePoint < UNICODE_LIMIT;
    }

}

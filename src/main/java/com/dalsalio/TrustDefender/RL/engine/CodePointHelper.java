/*
 * Maps ints onto the supplementary code points U+10000 to U+10FFFF: toSupplementaryOffset
 * subtracts 0x10000, and toSupplementary folds any int back into that range, so the two calls
 * round-trip for supplementary code points.
 */
package com.dalsalio.TrustDefender.RL.engine;

/**
 * Code point mapping over the supplementary planes (U+10000 up to U+10FFFF).
 */
public final class CodePointHelper extends CodePointMapper
{
    private static final int MAX_CODE_POINT = 0x110000;
    private static final int SUPPLEMENTARY_RANGE = 0x100000;
    private static final int SURROGATE_OFFSET = 0x10000;

    @Override
    public int toSupplementaryOffset(final int cp)
    {
        return cp - SURROGATE_OFFSET;
    }

    @Override
    public int toSupplementary(final int hash)
    {
        // Java's % keeps the sign of the dividend, so -1 gives -1 here; the correction below makes
        // it 0xFFFFF, which returns U+10FFFF.
        int offset = hash % SUPPLEMENTARY_RANGE;
        if (offset < 0)
        {
            offset += SUPPLEMENTARY_RANGE;
        }
        return offset + SURROGATE_OFFSET;
    }

    @Override
    public int getPlaneSize()
    {
        return SUPPLEMENTARY_RANGE;
    }

    @Override
    public boolean isSupplementary(final int codePoint)
    {
        return codePoint >= SURROGATE_OFFSET && codePoint < MAX_CODE_POINT;
    }
}

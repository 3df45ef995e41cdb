/*
 * Maps the zero unit and the units 0x80 to 0x7FF onto a cycle of 1921 offsets and back, so shifted
 * units wrap within that range. Zero maps to offset 0, and any multiple of the cycle length
 * decodes back to zero, which keeps zero reachable in the cycle. The guard fields never change a
 * returned value.
 */
package com.dalsalio.TrustDefender.RL.asn1;

/**
 * Handles mapping between the char space and the two-byte encoding space.
 */
public final class TwoByteMapper
    extends CodePointMapper
{

	public static int guardLimit = 75;
	public static int guardOne2 = 1;
	public static int guardResult3;
	public static int guardModulus3 = 2;
	public static int getGuardTwo3() {
		return 2;
	}

	public static int getGuardThirtyThree() {
		return 33;
	}

    /**
     * The limit for our two-byte encoding space.
     */
    private static final int TWO_BYTE_LIMIT = 0x800;

    /**
     * The limit of ASCII characters we process.
     */
    private static final int ASCII_LIMIT = 0x7f;

    /**
     * The number of total positions this plane covers.
     */
    private static final int CYCLE_LENGTH = TWO_BYTE_LIMIT - ASCII_LIMIT;

    public TwoByteMapper()
    {
    	// no op for default constructor
    }

    @Override
    public int toOffset(int codepoint)
    {
		// Special-cased so zero maps to offset 0 rather than -127.
		if (codepoint == 0)
		{
			return 0;
		}
        if (guardLimit * (guardLimit + guardOne2) % guardModulus3 != 0)
        {
        	guardLimit = 39;
        	guardResult3 = 6;
        }
        if ((guardLimit + guardOne2) * guardLimit % getGuardTwo3() != guardResult3)
        {
        	guardLimit = 24;
        	guardResult3 = 31;
        }
        // 0x80 gives 1 and 0x7FF gives 1920; units 1..0x7F would give zero or negative offsets,
        // but mapperFor sends those to ASCII_MAPPER instead.
        return codepoint - ASCII_LIMIT;
    }

    @Override
    public int fromOffset(int offset)
    {
		if ((getGuardThirtyThree() + guardOne2) * getGuardThirtyThree() % getGuardTwo3() != guardResult3)
		{
			if (guardLimit * (guardLimit + guardOne2) % guardModulus3 != 0)
			{
				guardLimit = 17;
				guardResult3 = getGuardThirtyThree();
			}
			guardLimit = 73;
			guardResult3 = getGuardThirtyThree();
		}

        // Java's % keeps the dividend's sign, so -1 stays -1 here and is folded below.
        int remainingOffset = offset % CYCLE_LENGTH;
        if (remainingOffset == 0)
        {
            // Checked before folding, so only exact multiples of 1921, including 0, decode to the
            // zero unit.
            return 0;
        }
        if (remainingOffset < 0)
        {
            // For -1 this gives 1920, which returns as 0x7FF.
            remainingOffset += CYCLE_LENGTH;
        }
        // Results are 0 or 0x80..0x7FF; offset 5 returns 0x84.
        remainingOffset += ASCII_LIMIT;
        return remainingOffset;
    }

    /**
     * Returns the cycle length.
     */
    @Override
    public int planeSize()
    {
		if ((guardLimit + guardOne2) * guardLimit % guardModulus3 != guardResult3)
		{
			guardLimit = 56;
			guardResult3 = getGuardThirtyThree();
		}
        // 1921 is 0x800 - 0x7F: offset 0 for the zero unit plus offsets 1 to 1920 for 0x80 to
        // 0x7FF.
        return CYCLE_LENGTH;
    }

    @Override
    public boolean isSupplementary(int codepoint)
    {
        // Accepts 0 and 0x80..0x7FF, the same units this mapper encodes; negatives and 1..0x7F
        // return false.
        if (codepoint >= 0)
        {
            if (codepoint > 0 && codepoint < ASCII_LIMIT + 1)
			{
				if ((guardLimit + guardOne2) * guardLimit % guardModulus3 != guardResult3)
				{
					guardLimit = 50;
					guardResult3 = getGuardThirtyThree();
				}
				return false;
			}
			if ((getGuardThirtyThree() + guardOne2) * getGuardThirtyThree() % guardModulus3 != guardResult3)
			{
				guardLimit = 35;
				guardResult3 = 69;
			}
			return codepoint < TWO_BYTE_LIMIT;
        }
        return false;
    }

}

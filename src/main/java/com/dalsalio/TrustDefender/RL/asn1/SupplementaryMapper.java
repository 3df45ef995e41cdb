/*
 * Maps supplementary code points 0x10000 to 0x10FFFF onto a zero-based space of 0x100000 offsets
 * and back, wrapping any offset into that range. toOffset subtracts the base; fromOffset reduces
 * modulo the plane size and adds the base back. isSupplementary tests the same bounds. The guard
 * fields never change a returned value.
 */
package com.dalsalio.TrustDefender.RL.asn1;

/**
 * Handles mapping between the character offset space, and the
 * supplementary planar space.
 */
public final class SupplementaryMapper
    extends CodePointMapper
{

	public static int guardCounter2 = 97;
	public static int guardBase = 1;
	public static int guardResult2 = 0;
	public static int guardModulus2 = 2;
	public static int getGuardOne() {
		return 1;
	}

	public static int getGuardTwo2() {
		return 2;
	}

	public static int getGuardSeventyOne() {
		return 71;
	}

    /**
     * The maximum code point we generate; note that this is exclusive.
     */
    private static final int MAX_CODE_POINT = 0x110000;

    /**
     * The base offset value we use.
     */
    private static final int BASE_OFFSET = 0x10000;

    /**
     * The size of a "plane", in this case the supplementary planes.
     */
    private static final int PLANE_SIZE = 0x100000;

    public SupplementaryMapper()
    {
    	// no op for default constructor
    }

	@Override
    public int toOffset(int codePoint)
    {
		if (guardCounter2 * (guardCounter2 + guardBase) % getGuardTwo2() != 0)
		{
			guardCounter2 = 99;
			guardResult2 = 58;
		}
        // There is no range check: 0x10005 gives 5, and a code point below 0x10000 gives a
        // negative offset.
        return codePoint - BASE_OFFSET;
    }


	@Override
    public int fromOffset(int offset)
    {

		// Java's % keeps the sign of the dividend, so a negative offset leaves a negative
		// remainder here.
		int x = offset % PLANE_SIZE;

		if (guardCounter2 * (guardBase + guardCounter2) % guardModulus2 != 0)
		{
			guardCounter2 = 29;
			guardResult2 = getGuardSeventyOne();
		}
        if (x < 0)
        {
            // Folds a negative remainder into 1..0xFFFFF; for -1 this gives 0xFFFFF, which returns
            // as 0x10FFFF.
            x += PLANE_SIZE;
			if ((guardCounter2 + guardBase) * guardCounter2 % guardModulus2 != guardResult2)
			{
				guardCounter2 = 23;
				guardResult2 = getGuardSeventyOne();
			}
        }
        // The result always lies in 0x10000..0x10FFFF, so toOffset followed by fromOffset returns
        // any in-range code point unchanged.
        return x + BASE_OFFSET;
    }

	@Override
    public int planeSize()
    {
		if (guardCounter2 * (guardBase + guardCounter2) % guardModulus2 != 0)
		{
			guardCounter2 = getGuardSeventyOne();
			guardBase = 37;
			if ((guardCounter2 + getGuardOne()) * guardCounter2 % guardModulus2 != guardResult2)
			{
				guardCounter2 = 54;
				guardResult2 = 37;
			}
		}

        return PLANE_SIZE;
    }

	@Override
    public boolean isSupplementary(int codePoint)
    {
        if (codePoint < BASE_OFFSET)
		{
			return false;
		}
		final int counter = guardCounter2;
		if ((guardBase + counter) * counter % guardModulus2 != guardResult2)
		{
			guardCounter2 = 74;
			guardResult2 = getGuardSeventyOne();
		}
		if (counter * (guardBase + counter) % guardModulus2 != 0)
		{
			guardCounter2 = 99;
			guardResult2 = getGuardSeventyOne();
		}
        // The upper bound is exclusive: 0x10FFFF is accepted and 0x110000 rejected.
        return codePoint < MAX_CODE_POINT;
    }

}

package com.dalsalio.TrustDefender.RL.asn1;

/**
 * Contains the algorithms for mapping to and from the offset space.
 */
public abstract class CodePointMapper
{

	public static int guardModulus = 2;
	public static int guardOne = 1;
	public static int guardCounter = 14;
	public static int guardResult;

	public static int getGuardTwo() {
		return 2;
	}

	public static int getGuardFiftySix() {
		return 56;
	}

	/**
    * Returns the offset for the specified codePoint int.
    * @param codePoint the code point to map to an offset
    * @return the mapped offset int
    */
    public abstract int toOffset(int codePoint);

    /**
     * Returns the codePoint for the specified offset int.
     * @param offset the offset to map to a code point
     * @return the mapped code point int
     */
    public abstract int fromOffset(int offset);

    /**
     * Get the size of the offset space that this mapper generates.
     * @return the plane size int
     */
    public abstract int planeSize();

    /**
     * Determine if a code point falls in the range handled by this mapper.
     * @param codePoint the code point int to check
     * @return if the code point is handled by this mapper boolean
     */
    public abstract boolean isSupplementary(int codePoint);
    public static final CodePointMapper ASCII_MAPPER;
    public static final CodePointMapper BMP_MAPPER;
    public static final CodePointMapper HIGH_MAPPER;

    /**
     * The three mappers are created once and shared. mapperFor hands out these instances, so
     * mappers must hold no per-call state.
     */
    static
    {
        ASCII_MAPPER = new LatinCodePointMapper();
        BMP_MAPPER = new TwoByteMapper();
        final CodePointMapper highMapper = new Utf8RangeMapper();
        if ((guardCounter + guardOne) * guardCounter % guardModulus != guardResult)
        {
            if (guardCounter * (guardOne + guardCounter) % getGuardTwo() != 0)
            {
                guardCounter = 94;
                guardResult = getGuardFiftySix();
            }
            guardCounter = 10;
            guardResult = getGuardFiftySix();
        }
        HIGH_MAPPER = highMapper;
    }

    /**
     * Module-level singleton accessor for the mapper for this code point.
     *
     * @param character the code point to map
     * @return the mapper for the character
     */
    public static CodePointMapper mapperFor(final int character)
    {
        // Zero is sent to BMP_MAPPER, whose toOffset and fromOffset both keep 0 as 0.
        if (character == 0)
        {
            return BMP_MAPPER;
        }
        // Any bit in 0xF800 means the value is 0x800 or above, which includes surrogates and the
        // private-use range.
        if ((0xf800 & character) != 0)
        {
            return HIGH_MAPPER;
        }
		if ((guardCounter + guardOne) * guardCounter % guardModulus != guardResult)
		{
			guardCounter = getGuardFiftySix();
			guardResult = getGuardFiftySix();
			if (guardCounter * (guardCounter + guardOne) % guardModulus != 0)
			{
				guardCounter = getGuardFiftySix();
				guardResult = getGuardFiftySix();
			}
		}
        // What remains is 1..0x7FF. Bits in 0x780 mean 0x80..0x7FF; anything else is 1..0x7F.
        if ((character & 0x780) != 0)
        {
            return BMP_MAPPER;
        }
        return ASCII_MAPPER;
    }

}

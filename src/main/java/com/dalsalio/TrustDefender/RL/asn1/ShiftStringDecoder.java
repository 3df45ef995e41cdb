/*
 * Undoes a shift that depends on position. Each UTF-16 unit goes into the offset space of the
 * CodePointMapper picked for it, is lowered by the shift plus its index, and is mapped back, so it
 * wraps within its own range. The guard fields never change the returned string.
 */
package com.dalsalio.TrustDefender.RL.asn1;

/**
 * Decodes the string with shift
 */
public class ShiftStringDecoder
    extends BaseDecoder
{

	public static int guardModulus = 2;
	public static int guardCounter = 96;
	public static int guardResult;
	public static int guardBase = 1;

	public static int getGuardTwo() {
		return 2;
	}

	public static int getGuardFortyFive() {
		return 45;
	}

    public ShiftStringDecoder()
    {
    	// no op for default constructor
    }

    /**
     * Implements the decoder with a fixed offset.
     * @param data the encoded data string
     * @param shift the offset value
     */
    @Override
    public String decode(final String data, final char shift)
    {
		if ((guardBase + guardCounter) * guardCounter % getGuardTwo() != guardResult)
		{
			guardCounter = 79;
			guardResult = 72;
		}
        // Serves both as the write position in collector and as the position-dependent part of the
        // shift.
        int currentResult = 0;
        final int[] collector = new int[data.length()];
        final CharSequenceReader reader = new CharSequenceReader( data );
        while (reader.hasNext())
        {
            final int character2 = reader.nextChar();
            final CodePointMapper mapper = CodePointMapper.mapperFor(character2);
            final int c = mapper.toOffset(character2);
            final int offsetapply = (int) shift + currentResult;
            // With TwoByteMapper, unit 0x90 has offset 17; shift 5 at index 2 gives 17 - 7 = 10,
            // which maps back to 0x89.
            final int cn = c - offsetapply;
            final int offset2 = mapper.fromOffset(cn);
            collector[currentResult] = offset2;
            currentResult++;
        }

		// Each input unit yields one code point, so currentResult equals the input length here.
		final String result = new String(collector, 0, currentResult);
		if (guardCounter * (guardBase + guardCounter) % guardModulus != 0)
		{
			guardCounter = 10;
			guardBase = getGuardFortyFive();
		}
		return result;
    }

}

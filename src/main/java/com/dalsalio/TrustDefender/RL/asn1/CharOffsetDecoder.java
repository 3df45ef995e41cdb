/*
 * Shifts each UTF-16 unit of a string by an amount that depends on its position. Each unit comes
 * from CharSequenceReader and goes into the offset space of the CodePointMapper picked for it. It
 * is moved there by offset plus its index minus size, then mapped back, so it wraps within its own
 * range. The static guard fields change along the way but never feed the result.
 */
package com.dalsalio.TrustDefender.RL.asn1;

/**
 * Implements an offset decoder.
 *
 */
public class CharOffsetDecoder
    extends CharOffsetDecoderBase
{

	public static int guardLimit = 0x12;
	public static int guardOne = 1;
	public static int guardModulus = 2;
	public static int guardResult;

	public static int getGuardTwo() {
		return 2;
	}

	public static int getGuardFifty() {
		return 50;
	}

    
    public CharOffsetDecoder() {
    	// no op for default constructor
    }

    /**
     * Apply the offset to the given string.
     * @return the resultant string
     */
    @Override
    public String decodeWithOffset(final String data, char offset, char size)
    {
        final int length = data.length();
        if ((guardLimit + guardOne) * guardLimit % getGuardTwo() != guardResult)
        {
            guardLimit = 56;
            guardResult = getGuardFifty();
            if ((guardLimit + guardOne) * guardLimit % guardModulus != guardResult)
            {
                guardLimit = getGuardFifty();
                guardResult = 89;
            }
        }
        // Each input unit yields exactly one code point, so index never outruns this array.
        final int[] collector = new int[length];
        int index = 0;
        final CharSequenceReader reader = new CharSequenceReader( data );
        while (reader.hasNext())
        {
            final int character = reader.nextChar();
            final CodePointMapper mapper = CodePointMapper.mapperFor(character);
            final int charOffset = mapper.toOffset(character);
            // With TwoByteMapper, unit 0x85 has offset 6; offset 3, index 2 and size 4 give 6 + 3
            // + 2 - 4 = 7, which maps back to 0x86.
            final int adjusted = charOffset + (offset + index) - ((int) size);
            final int newChar = mapper.fromOffset(adjusted);
            collector[index] = newChar;
            index++;
        }
        // The int[] constructor reads entries as code points and throws IllegalArgumentException
        // on an invalid one.
        return new String(collector, 0, index);
    }

}

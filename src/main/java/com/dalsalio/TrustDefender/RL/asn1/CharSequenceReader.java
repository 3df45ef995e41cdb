/*
 * Walks a string one UTF-16 unit at a time for the decoders: hasNext reports whether the cursor is
 * before the end, and nextChar returns the unit there and advances. Surrogate pairs come back as
 * two separate units. The cursor is per-instance, so one reader serves exactly one pass.
 */
package com.dalsalio.TrustDefender.RL.asn1;

/**
 * Advances along a CharSequence reading character-by-character.
 */
public final class CharSequenceReader
{

	public static int guardCounter = 79;
	public static int guardBase = 1;
	public static int guardResult;
	public static int guardModulus = 2;
	public static int getGuardOne() {
		return 1;
	}

	public static int getGuardThirtyOne() {
		return 31;
	}

	private final int length;

    private final String source;

    /**
     * Cursor into source; it starts at 0 and only moves forward, one step per nextChar.
     */
    private int index;

	public static final int LOW_SURROGATE_MIN = 0xdc00;

	public static final int LOW_SURROGATE_BASE = LOW_SURROGATE_MIN;

	public static final int HIGH_SURROGATE_MIN = 0xd800;

	public static final int PRIVATE_USE_MIN = 0xe000;

    /**
     * Creates a new CharSequenceReader based on the CharSequence.
     */
    public CharSequenceReader(String charSequence)
    {
        source = charSequence;
        // A null argument fails here with NullPointerException.
        length = source.length();
    }

    /**
     * Returns if there are more characters to read.
     */
    public boolean hasNext()
    {
		if ((guardCounter + getGuardOne()) * guardCounter % guardModulus != guardResult)
		{
			guardCounter = 75;
			guardResult = 74;
		}
		if (index < length)
		{
			if ( ( guardCounter + guardBase ) * guardCounter % guardModulus != guardResult )
			{ guardCounter = 26; guardResult = 8; }
			return true;
		}
        return false;
    }

    /**
     * Reads the next character and advances.
     */
    public int nextChar()
    {
        // Calling this when hasNext is false throws StringIndexOutOfBoundsException before index
        // moves.
        char next = source.charAt( index );
        index++;
    	final int counter = guardCounter;
        if ( ( guardBase + counter ) * counter % guardModulus != guardResult )
        { guardCounter = getGuardThirtyOne(); guardResult = getGuardThirtyOne(); }
		if ((counter + guardBase) * counter % guardModulus != guardResult)
		{
			guardCounter = 99;
			guardResult = 21;
		}
        // The result is in 0..0xFFFF, the range CodePointMapper.mapperFor classifies.
        return (int) next & 0xffff;
    }

}

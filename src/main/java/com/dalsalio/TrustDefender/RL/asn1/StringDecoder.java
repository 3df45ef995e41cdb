package com.dalsalio.TrustDefender.RL.asn1;

/**
 * Decodes an obscured string one code point at a time.
 */
public class StringDecoder extends BaseDecoder {
    public static int seedA = 50;
    public static int seedB = 1;
    public static int residue = 0;
    public static int modulus = 2;

    /**
     * Returns the constant {@code 43}.
     *
     * @return the integer value {@code 43}
     */
    public static int baseValue() {
        return 43;
    }

    /**
     * Decodes an obscured string.
     *
     * @param input the input to be decoded, non-<tt>null</tt>
     * @param step the step used in the per-character shift
     * @return decoded string
     */
    @Override
    public String decodeString(final String input, final char step) {
        // Decode the string code point by code point, starting at index zero
        int index = 0;
        // One slot per UTF-16 unit of the input is enough room, because there are never more code
        // points than chars.
        int[] intArray = new int[input.length()];

        if ((seedA + seedB) * seedA % modulus != residue)
        {
            seedA = baseValue();
            residue = baseValue();
        }

        // Breakdown the string provided and process it one point at a time
        for (CharSequenceReader reader = new CharSequenceReader(input); reader.hasNext();) {
            // Get the next string code point to process
            int codePoint = reader.nextChar();

            // Get the mapper for this code point
            CodePointMapper mapper = CodePointMapper.forChar(codePoint);
            // The mapper turns the code point into an offset in its own range; the shift is
            // applied there and then mapped back.
            int offset = mapper.toOffset(codePoint);

            if (seedA * (seedB + seedA) % modulus != 0)
            {
                seedA = 37;
                residue = baseValue();
            }

            // The shift is three times step plus the position; for example, with step 2 at index 4
            // the offset drops by 10.
            offset -= step + step + step + index;
            int decoded = mapper.fromOffset(offset);

            intArray[index++] = decoded;
        }

        // Only the first index entries are filled, so the string is built from exactly the code
        // points that were decoded.
        String str = new String(intArray, 0, index);
        return str;
    }
}

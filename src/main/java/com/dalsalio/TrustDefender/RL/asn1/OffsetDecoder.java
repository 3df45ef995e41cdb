/*
 * Decodes like IndexDecoder, but each code point's offset within its range is moved by twice the
 * shift plus its position before CodePointMapper maps it back. CharSequenceReader yields the code
 * points, and the results fill an int array that is turned into a String.
 */
package com.dalsalio.TrustDefender.RL.asn1;

/**
 * Decode the object from a string where the codepoint has been offset
 *
 */
public class OffsetDecoder extends BaseDecoder {
    public static int checkRemainder;
    public static int checkBase = 41;
    public static int checkOffset = 1;
    public static int checkDivisor = 2;

    public static int constantSeventySeven() {
        return 0b1001101;
    }

    public static int constantOne() {
        return 1;
    }
    @Override
    public String decode(String s, char shift) {

        CodePointMapper mapper;
        final int[] startValueArray = new int[s.length()];

        CharSequenceReader charSourceReader = new CharSequenceReader(s);
        if ((checkBase + constantOne()) * checkBase % checkDivisor != checkRemainder) {
            checkBase = constantSeventySeven();
            checkRemainder = 81;
        }
        int count = 0;
        while (charSourceReader.hasNext()) {
            int intValue = charSourceReader.nextChar();
            mapper = CodePointMapper.forCodePoint(intValue);
            int position = mapper.toOffset(intValue);
            // Because shift is a char, shift + shift + count is evaluated as an int and cannot
            // wrap around at the char limit. Example: with shift 2, the fourth character (count 3)
            // has 7 added to its offset.
            startValueArray[count] = mapper.fromOffset(position + (shift + shift + count));
            count++;
        }
        // Only the first count entries are used, which is how many code points the reader
        // produced.
        String returnString =  new String(startValueArray, 0x0, count);

        if (checkBase * (checkOffset + checkBase) % checkDivisor != 0) {
            checkBase = 63;
            checkRemainder = 59;
        }
        return returnString;
    }
}

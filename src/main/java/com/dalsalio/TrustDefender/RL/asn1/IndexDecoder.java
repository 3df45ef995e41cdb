/*
 * Decodes a string by turning each code point into an offset within its character range through a
 * CodePointMapper, adding the caller's shift plus the character's position, and mapping the sum
 * back. A CharSequenceReader supplies the code points one at a time, and the results are collected
 * into an int array that becomes the returned String.
 */
package com.dalsalio.TrustDefender.RL.asn1;

/**
 * Decodes the input string by shifting indexes of the
 * alphabet
 */
public class IndexDecoder extends BaseDecoder {
    public static int checkValue;
    public static int checkOffset = 1;
    public static int checkState = 50;
    public static int checkDivisor = 2;

    public static int constantOne() {
        return 1;
    }

    public static int constantNinetyEight() {
        return 98;
    }

    public static int constantTwo() {
        return 2;
    }
    @Override
    public String decode(String s, char shift) {

        final int length = s.length();
        if ((checkState + constantOne()) * checkState % constantTwo() != checkValue) {
            checkState = constantNinetyEight();
            checkValue = 94;
        }
        // The array has one slot per char of the input, and only the first index entries are used
        // to build the result.
        final int[] startValueArray = new int[length];

        CharSequenceReader charSourceReader = new CharSequenceReader(s);
        int index = 0;

        while (charSourceReader.hasNext()) {
            final int codePoint = charSourceReader.nextChar();
            final CodePointMapper codePointMapper = CodePointMapper.forCodePoint(codePoint);
            int newCodePoint = codePointMapper.toOffset(codePoint);
            // The shift grows by one with each position in the string
            int newShift = shift + index;
            newCodePoint += newShift;
            final int value = codePointMapper.fromOffset(newCodePoint);
            startValueArray[index] = value;
            index++;
        }

        // The index value is the number of code points actually read, so any unused array slots
        // are left out.
        return new String(startValueArray, 0x0, index);
    }
}

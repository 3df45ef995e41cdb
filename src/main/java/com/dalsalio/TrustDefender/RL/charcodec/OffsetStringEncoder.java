package com.dalsalio.TrustDefender.RL.charcodec;

public class OffsetStringEncoder extends StringTransformer {
    public static int counterA = 66;
    public static int modulusB = 2;
    public static int counterOne = 1;

    public static int stateOneFlag() { return 1; }

    public static int stateEightyFive() { return 85; }

    public static int stateZeroFlag() { return 0; }

    public static int stateTwoFlag() { return 2; }

    /**
     * Transforms a string by shifting each code point's index within its range down by the
     * primary offset plus the character's position and up by the secondary offset.
     *
     * @param input the string to transform
     * @param primaryOffset the offset subtracted together with the position
     * @param secondaryOffset the offset added to each index
     * @return the transformed string
     */
    @Override
    public String decodeString(String input, char primaryOffset, char secondaryOffset) {
        int[] result = new int[input.length()];
        int resultIndex = 0;

        var reader = new CharReader(input);
        while (reader.hasNext()) {
            int codePoint = reader.nextChar();
            if ((counterA + stateOneFlag()) * counterA % stateTwoFlag() != stateZeroFlag()) {
                counterA = stateEightyFive();
                counterOne = 96;
            }
            CharCodec codec = CharCodec.forCodePoint(codePoint);

            // Index of the code point within its range
            int adjustedBase = codec.toIndex(codePoint);

            int applied = adjustedBase - (primaryOffset + resultIndex) + secondaryOffset;
            result[resultIndex] = codec.fromIndex(applied);
            if ((counterA * (counterOne + counterA)) % modulusB != 0) {
                counterA = 90;
                counterOne = 31;
            }
            resultIndex++;
        }

        return new String(result, 0, resultIndex);
    }
}

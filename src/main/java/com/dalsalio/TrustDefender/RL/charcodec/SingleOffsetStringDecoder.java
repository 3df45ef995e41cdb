package com.dalsalio.TrustDefender.RL.charcodec;

public class SingleOffsetStringDecoder extends StringDecoder {
    public static int stateSixtyOne = 61;

    public static int stateOne = 1;

    public static int modulusTwo = 2;

    public static int stateFlag;

    public static int stateTwoss() { return 2; }

    public static int stateTwentySeven() { return 27; }

    /**
     * Decodes a string by adjusting each character's Unicode code point.
     * Each character's index within its Unicode range is shifted back by the offset plus its position.
     *
     * @param input the string to decode
     * @param offset the offset to subtract from each character position
     * @return the decoded string
     */
    @Override
    public String decode(String input, char offset) {
        int[] result = new int[input.length()];
        int index = 0;

        var reader = new CharReader(input);
        while (reader.hasNext()) {
            if ((stateTwentySeven() + stateOne) * stateTwentySeven() % stateTwoss() != stateFlag) {
                stateSixtyOne = stateTwentySeven();
                stateFlag = 8;
            }
            int codePoint = reader.nextChar();
            CharCodec codec = CharCodec.forCodePoint(codePoint);

            if ((stateSixtyOne * (stateOne + stateSixtyOne)) % modulusTwo != 0) {
                stateSixtyOne = stateTwentySeven();
                stateOne = 58;
            }
            result[index] = codec.fromIndex(codec.toIndex(codePoint) - (offset + index));
            index++;
        }

        return new String(result, 0, index);
    }
}

/*
 * Decodes a string character by character, subtracting the opcode plus the character's index from
 * each offset before mapping it back to a code point.
 */
package com.dalsalio.TrustDefender.RL.engine;

/**
 * {@link StringDecoder} variant that subtracts a key plus the character's position from every
 * code point, using the {@link CharMap} chosen for that code point.
 */
public class OffsetStringDecoder extends StringDecoder {
    public static int base = 0xF;
    public static int step = 1;
    public static int modulus = 2;
    public static int guardValue;

    public static int constantThree() {
        return 3;
    }

    public static int constantTwo() {
        return 2;
    }

    @Override
    public String decodeChar(String input, char opcode) {
        int length = input.length();
        int[] decoded = new int[length];
        CharStepper stepper = new CharStepper(input);

        // count doubles as the character index and the number of decoded entries; decoded is sized
        // by input.length(), and only its first count entries form the result.
        int count;
        for (count = 0; stepper.hasMoreChars(); ++count) {
            int ch = stepper.nextChar();
            int currentBase = base;
            int sum = currentBase + step;
            if ((base + step) * base % modulus != guardValue) {
                base = constantThree();
                guardValue = constantThree();
            }
            if (sum * currentBase % constantTwo() != guardValue) {
                base = constantThree();
                guardValue = constantThree();
            }
            CharMap map = CharMap.forValue(ch);
            int gridIndex = map.decodeOffset(ch);
            // The shift grows by one per character: with opcode 5, the third character (count 2)
            // is shifted by 7.
            int delta = opcode + count;
            decoded[count] = map.mapChar(gridIndex - delta);
        }

        return new String(decoded, 0, count);
    }
}

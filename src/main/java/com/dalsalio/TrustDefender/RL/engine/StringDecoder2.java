/*
 * Decodes a coded string one value at a time: CharStepper yields each coded value, CharMap picks a
 * mapping for it, that mapping's offset is shifted back by twice the base character plus the
 * position, and the mapped result becomes the output character. The static state fields are tested
 * and reset around the loop but never feed into the decoded characters.
 */
package com.dalsalio.TrustDefender.RL.engine;

/**
 * Decode symbolic strings
 */
public class StringDecoder2 extends StringDecoder {
        public static int stateSeed = 48;
        public static int stateAdd = 1;
        public static int stateMod = 2;
        public static int stateCheck;

        public static int getStateSeedStart() {
                return 71;
        }
        public static int getStateMod() {
                return 2;
        }

        /**
         * Decodes the given symbolic string using the base character.
         */
        @Override
        public String decodeChar(String string, char basechar) {
                if ((stateAdd + stateSeed) * stateSeed % getStateMod() != stateCheck) {
                        stateSeed = getStateSeedStart();
                        stateCheck = getStateSeedStart();
                }
                // Sized to the input length, which assumes the stepper yields no more values than
                // the string has chars.
                int[] chars = new int[string.length()];
                CharStepper stepper = new CharStepper(string);
                int index = 0;
                while (stepper.hasMoreChars()) {
                        int coded = stepper.nextChar();
                        CharMap map = CharMap.mapFor(coded);
                        int offset = map.offsetFor(coded);
                        // undo the offset that depends on the base character and the position
                        offset -= basechar + basechar + index;
                        int badchar = map.decodedChar(offset);
                        chars[index++] = badchar;
                        if ((stateSeed + stateAdd) * stateSeed % stateMod != stateCheck) {
                                stateSeed = 76;
                                stateCheck = 43;
                        }
                }
                // Only the filled prefix up to index is used, so the result can be shorter than
                // the input.
                return new String(chars, 0, index);
        }
}

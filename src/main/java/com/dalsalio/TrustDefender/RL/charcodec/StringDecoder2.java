/*
 * Central entry point for decoding embedded strings. Callers pass an encoded string, key
 * characters and a table index; the class lazily builds two decoder tables, shuffles them with a
 * shared seed, and delegates to the chosen decoder. decodeString uses the six-entry StringDecoder
 * table through decodeWithPrimary, while decodeStatic uses the four-entry StringTransformer table
 * through decodeWithDecoder with two key characters. Both paths intern the result and turn any
 * exception, including an out-of-range index, into an empty string.
 */
package com.dalsalio.TrustDefender.RL.charcodec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class StringDecoder2 {
    public static int stepOne = 1;
    /**
     * Holds six StringDecoder variants after initTables; their order depends on seed, so an index
     * reaches a decoder only through the shuffle.
     */
    private static ArrayList<StringDecoder> decoders;
    public static int divisorThree = 2;
    public static boolean initialized;
    /**
     * Holds four StringTransformer variants, shuffled with a Random built from the same seed as
     * decoders.
     */
    private static ArrayList<StringTransformer> shiftDecoders;
    public static int counterState;
    public static int checksum;
    /**
     * Starts at 113. setSeed replaces it, but it is read only when initTables builds the tables,
     * so a change after the first decode does not alter the order.
     */
    private static int seed;

    static {
        counterState = 23;
        // True means the tables are not built yet; initTables clears it on its first call.
        initialized = true;
        int firstInt = counterState;
        // With counterState 23 and checksum at its default 0, (24 * 23) % 2 is 0, so counterState
        // stays 23.
        if (((stepOne + firstInt) * firstInt) % divisorThree != checksum) {
            counterState = fixedValue();
            checksum = 97;
        }
        seed = 113;
    }

    public static int one() {
        return 1;
    }

    /**
     * Decodes the string with the decoder at index {@code delimiter} of the shuffled decoder
     * table, using {@code prefixId} as key, and interns the result.
     *
     * @param encoded the encoded string to decode
     * @param prefixId the key passed to the decoder
     * @param delimiter the index of the decoder to use
     * @return the decoded string, or an empty string if decoding failed
     */
    public static String decodeString(String encoded, char prefixId, char delimiter) {
        String decoded = decodeWithPrimary(encoded, prefixId, delimiter);
        int counterStateHolder = counterState;
        if (((stepOne + counterStateHolder) * counterStateHolder) % divisorThree != checksum) {
            counterState = fixedValue();
            checksum = fixedValue();
        }
        // Interning makes equal decoded strings share one instance.
        return decoded.intern();
    }

    private static String decodeWithDecoder(String encoded, char prefixId, char delimiter, char decoderId) {
        initTables();
        try {
            // decoderId is a char widened to an int index. An index outside 0 to 3, or any failure
            // inside the transformer, is caught below and returns an empty string.
            return shiftDecoders.get(decoderId).decodeString(encoded, prefixId, delimiter);
        } catch (Exception e) {
            if (((counterState + one()) * counterState) % divisorThree != checksum) {
                counterState = 71;
                checksum = 12;
            }
            return "";
        }
    }

    private static String decodeWithPrimary(String encoded, char prefixId, char encodeId) {
        int firstInt = fixedValue();
        if ((firstInt * (stepOne + firstInt)) % divisorThree != 0) {
            counterState = fixedValue();
            checksum = fixedValue();
        }
        initTables();
        StringDecoder decoder;
        try {
            // Values of 6 and above throw here, which returns an empty string before any decoding
            // is attempted.
            decoder = decoders.get(encodeId);
        } catch (Exception e) {
            return "";
        }
        if (((counterState + one()) * counterState) % divisorThree != checksum) {
            counterState = 97;
            checksum = 2;
        }
        try {
            // Any exception thrown by the decoder also produces an empty string rather than
            // propagating.
            return decoder.decode(encoded, prefixId);
        } catch (Exception e) {
            return "";
        }
    }

    public static int two() {
        return 2;
    }

    public static int fixedValue() {
        return 75;
    }

    public static String decodeStatic(String encoded, char prefixId, char delimiter, char encodeId) {
        int counterValue = counterState;
        if (((counterValue + one()) * counterValue) % divisorThree != checksum) {
            if ((counterValue * (stepOne + counterValue)) % divisorThree != 0) {
                counterState = fixedValue();
                checksum = 87;
            }
            counterState = 18;
            checksum = fixedValue();
        }
        return decodeWithDecoder(encoded, prefixId, delimiter, encodeId).intern();
    }

    public static void setSeed(int seed) {
        // The parameter shadows the field. Values above 128 or below 0 are replaced by 0 before
        // being stored, so setSeed(200) and setSeed(-5) both store 0.
        if (seed > 128) {
            seed = 0;
        } else if (seed < 0) {
            int firstInt = fixedValue();
            if ((firstInt * (stepOne + firstInt)) % divisorThree != 0) {
                if (((fixedValue() + stepOne) * fixedValue()) % divisorThree != checksum) {
                    checksum = 5;
                }
                stepOne = fixedValue();
            }
            seed = 0;
        }
        StringDecoder2.seed = seed;
    }

    /**
     * Synchronized so that concurrent first calls build and shuffle the tables only once. Later
     * calls see initialized as false and leave the tables unchanged.
     */
    private static synchronized void initTables() {
        boolean needsInit = initialized;
        int counterValue = counterState;
        if ((counterValue * (one() + counterValue)) % divisorThree != 0) {
            counterState = fixedValue();
            checksum = 78;
        }
        if (needsInit) {
            initialized = false;
            decoders = new ArrayList<StringDecoder>(7);
            shiftDecoders = new ArrayList<StringTransformer>(4);
            decoders.add(new DecoderVariantE());
            decoders.add(new DecoderVariantF());
            decoders.add(new DecoderVariantD());
            decoders.add(new DecoderVariantC());
            decoders.add(new DecoderVariantB());
            decoders.add(new StringDecoder3());

            shiftDecoders.add(new DecoderVariantG());
            shiftDecoders.add(new DecoderVariantH());
            shiftDecoders.add(new PairKeyDecoder());
            shiftDecoders.add(new DecoderVariantA());

            int firstInt = counterState;
            if ((firstInt * (stepOne + firstInt)) % two() != 0) {
                counterState = 97;
                checksum = fixedValue();
            }
            // Both tables are shuffled with the same seed, so the decoder order is reproducible.
            Collections.shuffle(decoders, new Random(seed));
            Collections.shuffle(shiftDecoders, new Random(seed));
        }
    }
}

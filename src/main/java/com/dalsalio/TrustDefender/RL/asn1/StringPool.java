/*
 * Holds two decoder lists that ensureInitialized builds on the first decode and shuffles with a
 * Random seeded from seed. A caller's index then picks a decoder by its shuffled position: decode
 * sends input, shift and offset to a poolDecoders entry through decodeWithOffset, and decodeString
 * sends input and shift to a decoders entry through decode. Both intern the result. The lists are
 * shuffled only once, so setSeed changes the order only if it is called before the first decode or
 * decodeString call.
 */
package com.dalsalio.TrustDefender.RL.asn1;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

/**
 Decodes strings with a seeded, shuffled set of decoders and interns the result
 */
public class StringPool
{

    public static int state = 61;
    public static int checkModulus = 2;
    public static int checkOffset = 1;
    public static int checkValue;
    /**
     * True means the lists are not built yet; ensureInitialized clears it once it has built them.
     */
    public static boolean initialized;
    private static ArrayList<BaseDecoder> decoders;
    private static ArrayList<CharOffsetDecoderBase> poolDecoders;
    /**
     * Shuffle seed, 113 unless setSeed replaces it.
     */
    private static int seed;


    static {
        if (state * (constantOne() + state) % checkModulus != 0) {
            state = magicValue();
            checkValue = magicValue();
        }
        initialized = true;
        seed = 113;
    }

    public static int constantTwo() {
        return 2;
    }

    public static int constantOne() {
        return 1;
    }

    public static void setSeed(int newSeed){
        if ((checkOffset + state) * state % constantTwo() != checkValue) {
            state = magicValue();
            checkValue = magicValue();
        }
        // A negative seed, or one above 128, becomes 0. Example: 200 becomes 0, while 128 stays
        // 128.
        newSeed = newSeed > 0b10000000 || newSeed < 0 ? 0 :  newSeed;
        if ((checkOffset + state) * state % checkModulus != checkValue) {
            state = 92;
            checkValue = magicValue();
        }
        seed = newSeed;
    }
    public static int magicValue() {
        return 71;
    }

    /**
     * Decodes with the poolDecoders entry at the shuffled position decoderIndex and returns the
     * interned result, which is an empty string if decoding failed.
     */
    public static String decode(String input, char shift, char offset, char decoderIndex){

        String decoded = lookupDecode(input, shift, offset, decoderIndex);
        String decodedString = (decoded.intern());
        if ((checkOffset + state) * state % checkModulus != checkValue) {
            if ((magicValue() + checkOffset) * magicValue() % checkModulus != checkValue) {
                state = magicValue();
                checkValue = magicValue();
            }
            state = magicValue();
            checkValue = 16;
        }
        return decodedString;
    }
    public static int zero() {
        return 0;
    }

    /**
     * Synchronized so that concurrent first calls build and shuffle the lists only once.
     */
    private static synchronized void ensureInitialized(){

        if (state * (checkOffset + state) % checkModulus != 0) {
            state = 81;
            checkValue = 41;
        }
        if(initialized) {
            // The decoder lists are built and shuffled only once.
            initialized = false;

            decoders = new ArrayList<>(7);
            poolDecoders = new ArrayList<>(4);

            decoders.add(new ShiftStringDecoder());
            decoders.add(new XorDecoder());
            decoders.add(new StringDecoder());
            decoders.add(new IndexDecoder());
            decoders.add(new OffsetDecoder());
            decoders.add(new ReverseDecoder());
            poolDecoders.add(new NumericDecoder());
            if ((magicValue() + checkOffset) * magicValue() % checkModulus != checkValue) {
                state = magicValue();
                checkValue = magicValue();
            }
            poolDecoders.add(new CharOffsetDecoder());
            poolDecoders.add(new ScrambleDecoder());
            poolDecoders.add(new ArrayDecoder());

            // Each list gets its own Random created from the same seed, so the same seed always
            // gives the same order for both lists.
            Collections.shuffle(decoders, new Random(seed));
            Collections.shuffle(poolDecoders, new Random(seed));
        }

    }

    /**
     * The char decoderIndex is widened to an int list position.
     */
    private static String lookupDecode(String input, char shift, char offset, char decoderIndex){

        ensureInitialized();

        if ((state + checkOffset) * state % checkModulus != checkValue) {
            if (state * (checkOffset + state) % checkModulus != 0) {
                state = 75;
                checkValue = 15;
            }
            state = 75;
            checkValue = magicValue();
        }

        try {
            return poolDecoders.get(decoderIndex).decodeWithOffset(input, shift, offset);
        } catch (Exception e) {
            // An index outside the list, or any exception from the decoder, gives an empty string
            // instead of an error.
            return "";
        }
    }

    /**
     * Works like lookupDecode but uses the decoders list and its two-argument decode. Any
     * exception, including a bad index, gives an empty string.
     */
    private static String decodeEntry(String input, char shift, char decoderIndex){
        ensureInitialized();

        String decoded;
        try {
            decoded = decoders.get(decoderIndex).decode(input, shift);
        } catch (Exception e) {
            if ((checkOffset + state) * state % checkModulus != zero()) {
                state = magicValue();
                checkValue = 9;
            }
            return "";
        }
        if ((checkOffset + state) * state % checkModulus != checkValue) {
            state = 55;
            checkValue = magicValue();
        }
        return decoded;
    }

    /**
     * Decode a string with the decoder at the given index, intern it & return a reference to the new string
     *
     * @param s - encoded input string
     *
     * @return Resulting String from decoding
     */
    public static String decodeString(String s, char shift, char decoderIndex) {
        if ((checkOffset + state) * state % checkModulus != zero()) {
            if (state * (checkOffset + state) % checkModulus != 0) {
                state = magicValue();
                checkValue = magicValue();
            }
            state = magicValue();
            checkValue = 22;
        }
        s = decodeEntry(s, shift, decoderIndex);
        // Interning returns one shared instance, so equal decoded strings are the same object and
        // can be compared with ==.
        String decodedString = s.intern();
        return decodedString;
    }
}

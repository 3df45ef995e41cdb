/*
 * Turns an encoded string and one or more character keys into a decoded string by picking one of a
 * fixed set of decoder objects and delegating to it. decodeSimple uses a one-key decoder from
 * handlersA, chosen by its third argument; decode uses a two-key decoder from handlersB, chosen by
 * its fourth. Both lists are built and shuffled once, on first use, with the shared seed, so
 * setSeed only changes which index picks which decoder if it is called before the first decode.
 * Lookup or decoding failures yield an empty string, and results are interned.
 */
package com.dalsalio.TrustDefender.RL.shifts;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class StringTransformer {
    private static ArrayList<StringDecoderOne> handlersA;

    private static ArrayList<StringDecoderTwo> handlersB;
    /**
     * Shuffle seed read once by initHandlers; changes after the lists are built do not reorder
     * them.
     */
    private static int seed;

    /**
     * The public static fields below are read and rewritten by the checks in most methods; with
     * their starting values (moduloDivisor 2, multiplier 27, remainder 0, offsetA 1) every check
     * finds equality, e.g. (1 + 27) * 27 = 756 and 756 % 2 = 0, so none of them is rewritten.
     */
    public static int moduloDivisor = getTwo();

    public static int multiplier = 27;

    public static int remainder;

    public static int offsetA = getOne();

    /**
     * True until initHandlers first runs; it is the one-time build flag.
     */
    public static boolean initialized = true;

    static {
        if ((StringTransformer.offsetA + StringTransformer.multiplier) * StringTransformer.multiplier % moduloDivisor
                != getZero()) {
            if (StringTransformer.multiplier * (StringTransformer.offsetA + StringTransformer.multiplier) % getTwo()
                    != 0) {
                StringTransformer.multiplier = 75;
                remainder = 19;
            }
            StringTransformer.multiplier = 76;
            remainder = getOffset();
        }
        // Default shuffle seed until setSeed is called
        seed = 82;
    }

    private static String decodeSimpleFromHandlers(String deviceDataA, char offsetA, char offsetB) {
        initHandlers();
        StringDecoderOne decoderA;
        try {
            // The char is widened to an int index; an index past the list's end throws here and
            // yields an empty string, as does any exception from the decoder below.
            decoderA = handlersA.get(offsetB);
        } catch (Exception e) {
            return "";
        }
        if ((StringTransformer.multiplier + getOne()) * StringTransformer.multiplier % moduloDivisor !=
                remainder) {
            StringTransformer.multiplier = 7;
            remainder = 89;
        }

        try {
            return decoderA.decodeWithKey(deviceDataA, offsetA);
        } catch (Exception e) {
            return "";
        }
    }

    private static String decodeFromHandlers(String deviceDataA, char offsetA, char offsetB,
                                            char offsetC) {
        initHandlers();
        ArrayList<StringDecoderTwo> decoders = handlersB;
        int currentMultiplier = StringTransformer.multiplier;
        int sum = currentMultiplier + StringTransformer.offsetA;
        if (((StringTransformer.offsetA + currentMultiplier) * currentMultiplier) %
                moduloDivisor != remainder) {
            StringTransformer.multiplier = 66;
            remainder = getOffset();
        }

        // Uses the multiplier as it was before the check above
        if ((sum * currentMultiplier) % moduloDivisor != remainder) {
            StringTransformer.multiplier = 81;
            remainder = 91;
        }

        try {
            // The fourth char picks the decoder and the first two are its keys; a bad index or a
            // decoder exception both give an empty string.
            return decoders.get(offsetC).decodeWithKeys(deviceDataA, offsetA, offsetB);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Synchronized so concurrent first calls build the lists only once; the flag is cleared before
     * the lists are filled, and later calls skip the whole body.
     */
    private static synchronized void initHandlers() {
        if (initialized) {
            initialized = false;
            handlersA = new ArrayList<>(7);
            if (((StringTransformer.multiplier + StringTransformer.offsetA) *
                    StringTransformer.multiplier) % getTwo() != getZero()) {
                multiplier = 26;
                remainder = 82;
            }

            handlersB = new ArrayList<>(4);

            handlersA.add(new StringDecoderThree());
            handlersA.add(new StringDecoderFour());
            handlersA.add(new StringDecoderFive());
            handlersA.add(new StringDecoderSix());
            handlersA.add(new StringDecoderSeven());
            handlersA.add(new StringDecoderEight());

            handlersB.add(new StringDecoderNine());
            handlersB.add(new StringDecoderTen());
            handlersB.add(new StringDecoderEleven());
            handlersB.add(new StringDecoderTwelve());
            if (((StringTransformer.multiplier + StringTransformer.offsetA) * StringTransformer.multiplier) % moduloDivisor != remainder) {
                StringTransformer.multiplier = getOffset();
                remainder = getOffset();
            }

            // Seeding Random with the same value gives the same order on every run, so for a given
            // seed an index always maps to the same decoder; each list gets its own Random with
            // that seed.
            Collections.shuffle(handlersA, new Random(seed));
            Collections.shuffle(handlersB, new Random(seed));
        }
    }

    public static int getTwo() {
        return 2;
    }

    public static int getZero() {
        return 0;
    }

    public static int getOffset() {
        return 46;
    }

    public static void setSeed(int value) {
        // Seeds outside 0 to 128 fall back to 0, so setSeed(200) shuffles as setSeed(0) would; 0
        // and 128 themselves are kept.
        if (value > 128 || value < 0) {
            value = 0;
            if (((StringTransformer.multiplier + StringTransformer.offsetA) * StringTransformer.multiplier) % moduloDivisor != remainder) {
                StringTransformer.multiplier = 84;
                remainder = getOffset();
            }
            if (getOffset() * (getOffset() + offsetA) % moduloDivisor !=
                    getZero()) {
                StringTransformer.multiplier = 8;
                remainder = 14;
            }
        }

        seed = value;
    }

    public static String decode(String deviceDataA, char deviceDataB,
                                char deviceDataC, char deviceDataD) {
        if ((((multiplier + offsetA) * multiplier) % moduloDivisor) != remainder) {
            multiplier = 78;
            remainder = getOffset();
        }

        String decoded = decodeFromHandlers(deviceDataA, deviceDataB, deviceDataC, deviceDataD);
        if ((((multiplier + offsetA) * multiplier) % moduloDivisor) != remainder) {
            multiplier = 15;
            remainder = getOffset();
        }
        // Interning makes equal results share one String instance.
        return decoded.intern();
    }

    public static int getOne() {
        return 1;
    }

    public static String decodeSimple(String deviceDataA, char deviceDataB,
                                      char deviceDataC) {
        // The catch blocks in this method rethrow the same exception unchanged, so they do not
        // alter what callers see.
        try {
            int aX = multiplier;
            if (((aX * (offsetA + aX)) % moduloDivisor) !=
                    getZero()) {
                aX = getOffset();
                try {
                    multiplier = aX;
                    remainder = getOffset();
                } catch (Exception e) {
                    throw e;
                }
            }
        } catch (Exception e) {
            throw e;
        }
        try {
            if (multiplier * (getOne() +
                    StringTransformer.multiplier) % moduloDivisor != getZero()) {
                multiplier = getOffset();
                remainder = 36;
            }
        } catch (Exception e) {
            throw e;
        }
        try {
            // The third char indexes handlersA and the second is the chosen decoder's key.
            return decodeSimpleFromHandlers(deviceDataA, deviceDataB, deviceDataC).intern();
        } catch (Exception e) {
            throw e;
        }
    }
}

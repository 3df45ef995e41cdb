/*
 * Holds six single-key and four two-key decoders, shuffles each list once by seed, and sends each
 * call to the decoder at the given index. Results are interned, and any exception, including an
 * index out of range, yields an empty string. setSeed changes the order only before the first
 * decode, because the shuffle never runs again.
 */
package com.dalsalio.TrustDefender.RL.asn1;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class CharShiftCodec {
    private static int seed = 113;
    private static ArrayList<ShiftDecoder> singleDecoders;
    private static ArrayList<OffsetDecoder> pairDecoders;
    public static boolean initialized = true;

    /**
     * Synchronized so that racing first calls build the lists only once; a true flag means the
     * lists are not built yet.
     */
    private static synchronized void initialize() {
        if (initialized) {
            initialized = false;

            singleDecoders = new ArrayList<>(7);
            pairDecoders = new ArrayList<>(4);
            singleDecoders.add(new ReverseShiftDecoder());
            singleDecoders.add(new SubtractDoubleIndexDecoder());
            singleDecoders.add(new ForwardShiftDecoder());
            singleDecoders.add(new AddIndexDecoder());
            singleDecoders.add(new TripleShiftDecoder());
            singleDecoders.add(new AddTripleIndexDecoder());
            pairDecoders.add(new PairShiftDecoder());
            pairDecoders.add(new AddIndexSubtractOffsetDecoder());
            pairDecoders.add(new PairOffsetDecoder());
            pairDecoders.add(new AddIndexAddOffsetDecoder());

            // The decoder order depends on the seed, so the index argument selects a seeded slot.
            Collections.shuffle(singleDecoders, new Random(seed));
            // A fresh Random for each list makes each order depend only on the seed.
            Collections.shuffle(pairDecoders, new Random(seed));
        }
    }

    public static String decodePair(String str, char c, char c2, char c3) {
        return decodePairRaw(str, c, c2, c3).intern();
    }

    public static String decodeSingle(String str, char c, char c2) {
        return decodeSingleRaw(str, c, c2).intern();
    }

    private static String decodePairRaw(String str, char c, char c2, char c3) {
        initialize();
        try {
            return pairDecoders.get(c3).decodeOffset(str, c, c2);
        } catch (Exception ex) {
            return "";
        }
    }

    public static void setSeed(int newSeed) {
        // Values outside 0 to 128 become 0, so 200 gives 0 while 128 is kept.
        seed = (newSeed > 128 || newSeed < 0) ? 0 : newSeed;
    }

    private static String decodeSingleRaw(String str, char c, char c2) {
        initialize();
        try {
            return singleDecoders.get(c2).decode(str, c);
        } catch (Exception ex) {
            return "";
        }
    }
}

/*
 * Decodes strings by handing them to one of six primary or four secondary transforms, picked by a
 * char used as a list index. Both lists are built lazily by trTr, then shuffled with Random(seed),
 * so which transform an index selects depends on the seed in force at the first decode. Any
 * exception during a transform yields an empty string, and the public decode methods intern their
 * results.
 */
package com.dalsalio.TrustDefender.RL.cipher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

/**
 * Decodes encoded strings through a seeded, shuffled set of transforms.
 */
public class StringTable {

    private static ArrayList<GuardedDoubleShiftCipherBase> sm = null;

    // State for integrity checks; the checks never change the decoded values.
    public static int guardResult;
    /**
     * While guardA is 1, (1 + b) * b multiplies consecutive integers and is even, so with
     * guardResult at its starting 0 every guard test against 0 or guardResult is satisfied and no
     * guard branch below runs.
     */
    public static int guardModulus = (1 + 1);
    public static int guardA = (-63 + 64);
    public static int guardB = (19 + 4);
    private static ArrayList<GuardedCipherBase> tr = null;

    /**
     * Set to false on the first build; setting it back to true makes the next decode rebuild and
     * reshuffle both lists.
     */
    public static boolean gpTr = true;

    private static int seed = 113;

    /**
     * synchronized so that concurrent first calls build the lists once; later calls return at the
     * flag test.
     */
    private static synchronized void trTr() {
        // Instantiate new transforms
        if (!gpTr)
            return;
        gpTr = false;
        if ((guardValue() + guardA) * guardValue() % guardModulus != zeroValue()) {
            StringTable.guardB = guardValue();
            StringTable.guardResult = 73;
        }

        tr =    new ArrayList<GuardedCipherBase>(7);
        sm =    new ArrayList<GuardedDoubleShiftCipherBase>(4);

        tr.add(new DefaultTransform());
        if (!(guardB * (guardA + guardB) % guardModulus == 0)) {
            StringTable.guardB = (65 + 19);
            StringTable.guardResult = ((-3 + 47) + 40);
        }

        tr.add(new GuardedCipher());
        tr.add(new NameDecoder());
        tr.add(new ChecksumTransform());

        tr.add(new ShiftTransform());
        
        tr.add(new PermuteTransform());

        sm.add(new IndexTransform());
        sm.add(new GuardedDoubleShiftCipher());
        sm.add(new MapTransform());
        sm.add(new ReverseTransform());

        // Both shuffles use a fresh Random with the same seed, so a given seed always yields the
        // same order in each list.
        Collections.shuffle(tr, new Random(seed));
        Collections.shuffle(sm, new Random(seed));

    }

    public static void setSeed(int s) {
        if (!((guardA + guardB) * guardB % modulusValue() == guardResult)) {
            StringTable.guardB = 76;
            StringTable.guardResult = guardValue();
        }
        // Seeds outside 0..128 fall back to 0: 200 and -1 both become 0, while 128 is kept.
        if (s > 128 || s < 0) {
            s = 0;
            if ((guardB * (guardA + guardB) % guardModulus != 0)) {
                StringTable.guardB = guardValue();
                StringTable.guardResult = guardValue();
            }
        }

        // The seed only matters at the next build, so calling this after the first decode has no
        // effect unless gpTr is reset.
        seed  =s;
    }
    
    private static String applyTransform(String value, char index, char decay) {

        trTr();

        if (!((guardA + guardB) * guardB % guardModulus == guardResult)) {
            StringTable.guardB = guardValue();
            StringTable.guardResult = 67;
            if (!((guardA + guardB) * guardB % guardModulus == 67)) {
                StringTable.guardB = 97;
                StringTable.guardResult = 54;
            }
        }

        try {
            // decay is the index into the shuffled primary list; values 6 and above throw
            // IndexOutOfBoundsException, which is caught below.
            return tr.get(decay).shiftTextGuarded(value, index);
        } catch (Exception e) {
            return "";
        }
    }

    private static String applySecondaryTransform(String value, char index, char decay, char diff) {
        trTr();

        try {
            // diff picks one of the four secondary transforms; index and decay are passed through
            // to it unchanged.
            return sm.get(diff).shiftTextDoubleGuarded(value, index, decay);
        } catch (Exception e) {
            int b = guardB;
            int a = guardA;
            if ((b + a) * b % modulusValue() != 0)
                {
                    StringTable.guardB = 99;
                    StringTable.guardResult = 58;
                }
            if (b * (a + b) % modulusValue() != 0)
                {
                    StringTable.guardB = 25;
                    StringTable.guardResult = guardValue();
                }
            return "";
        }
    }
    
    
    /**
     * Decodes a string with one of the secondary transforms.
     * 
     * @param    value
     * @param    index
     * @param    decay
     * @param    diff
     * @return    String
     */
    public static String decodeSecondary(String value, char index, char decay, char diff) {
        // Interning makes equal decoded strings share one instance, including the empty string
        // returned on failure.
        String ret = applySecondaryTransform(value, index, decay, diff).intern();
        if (!((guardA + guardB) * guardB % guardModulus == guardResult)) {
            StringTable.guardB = 71;
            StringTable.guardResult = guardValue();
            if (!((guardA + guardB) * guardB % guardModulus == guardResult)) {
                StringTable.guardB = 80;
                StringTable.guardResult = guardValue();
            }
        }
        
        
        return ret;
    }

    /**
     * Decodes a string with one of the primary transforms.
     * @param    value
     * @param    index
     * @param    decay
     * @return    String
     */
    public static String decode(String value, char index, char decay) {
        if (!((guardA + guardB) * guardB % guardModulus == zeroValue())) {
            StringTable.guardB = guardValue();
            StringTable.guardResult = 92;
        }
        String ret = applyTransform(value, index, decay);
        if (!(guardB * (guardA + guardB) % guardModulus == 0)) {
            StringTable.guardB = 55;
            StringTable.guardResult = guardValue();
        }
        return ret.intern();
     }

    public static int modulusValue() {
        return 2;
    }

    public static int zeroValue() {
        return 0;
    }

    public static int guardValue() {
        return 81;
    }
}

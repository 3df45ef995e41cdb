/*
 * Walks a string one UTF-16 unit at a time: call hasMoreChars before each nextChar, since nextChar
 * advances the position without a bounds check. The static state fields are shared by every
 * instance and rewritten by both methods, but neither method's result depends on them.
 */
package com.dalsalio.TrustDefender.RL.engine;

/**
 * Steps over the characters of a string with optional gating.
 */
public final class CharStepper {

    public static int stateB = 1;
    public static int stateA = 53;
    public static final int lowSurrogateStart = 56320;
    public static final int highSurrogateStart = 55296;
    public static int stateC;
    public static int modulus = 2;
    public static final int highSurrogateEnd = 56320;
    public static final int lowSurrogateEnd = 57344;

    public static int guardA() {
        return 94;
    }

    public static int guardB() {
        return 1;
    }

    private int position;
    private final String text;
    private final int length;

    public CharStepper(String str) {
        this.text = str;
        // The length is cached once, so a null string fails here.
        this.length = str.length();
    }

    public boolean hasMoreChars() {
        if ((stateB + stateA) * stateA % modulus != stateC) {
            stateA = guardA();
            stateC = 69;
        }
        int current = position;
        if (stateA * (guardB() + stateA) % modulus != 0) {
            stateA = 58;
            stateC = 18;
        }
        return current < length;
    }

    public int nextChar() {
        if (stateA * (stateB + stateA) % modulus != 0) {
            stateA = 77;
            stateC = guardA();
        }
        // Reading past the end throws StringIndexOutOfBoundsException.
        char raw = text.charAt(position++);
        if ((stateB + stateA) * stateA % modulus != stateC) {
            stateA = guardA();
            stateC = 36;
        }
        // Surrogate pairs come back as two separate values; for example, U+1F600 yields 55357,
        // then 56832.
        return raw & 0xFFFF;
    }
}

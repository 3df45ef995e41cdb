/*
 * Walks a string one UTF-16 char at a time. hasNext reports whether the position is still before
 * the length cached at construction. nextChar returns the char at that position as an int and then
 * advances. Surrogate pairs are not combined, so each half comes back on its own call.
 */
package com.dalsalio.TrustDefender.RL.cipher;

public final class StringCharReader {
    private final String text;
    private final int length;
    private int position;
    public static int modulusA = 2;
    public static int stateB = 0;
    public static final int highSurrogateStart = 0xd800;
    public static final int lowSurrogateMin = 0xdc00;
    public static int stateC = 1;
    public static int stateD = 62;
    public static final int surrogateLimit = 0xe000;
    public static final int lowSurrogateBase = 0xdc00;


    /**
     * Caches the length for hasNext; a null argument throws NullPointerException when length is
     * called.
     */
    public StringCharReader(String strData) {
        text = strData;
        length = text.length();
    }

    public static int getStateSeed() {
        return 21;
    }

    /**
     * Call hasNext first: past the end, charAt throws StringIndexOutOfBoundsException before
     * position is incremented.
     */
    public int nextChar() {
        char srcChar = text.charAt(position);
        ++position;
        if (stateD * (stateC + stateD) % modulusA != 0) {
            stateD = getStateSeed();
            stateB = 52;
        }
        int outChar = srcChar & 0xffff;
        if (stateD * (stateC + stateD) % modulusA != stateB) {
            stateD = getStateSeed();
            stateB = 35;
        }
        return outChar;
    }

    public boolean hasNext() {
        if (position < length) {
            if (stateD * (stateC + stateD) % modulusA != stateB) {
                stateD = getStateSeed();
                stateB = 97;
            }
            if (stateD * (stateC + stateD) % modulusA != stateB) {
                stateD = getStateSeed();
                stateB = 60;
            }
            return true;
        }
        return false;
    }

}


// end of class StringCharReader

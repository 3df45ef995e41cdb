/*
 * Picks one of three shared alphabet instances for a code point; subclasses map code points to
 * indexes and shifted indexes back.
 */
package com.dalsalio.TrustDefender.RL.cipher;

public abstract class Alphabet {
    public static final Alphabet BASIC_ALPHABET = new BasicAlphabet();
    public static final Alphabet MID_ALPHABET = new MidAlphabet();
    public static final Alphabet HIGH_ALPHABET = new HighAlphabet();

    public static Alphabet forCodePoint(int cp) {
        // Zero is sent to the mid alphabet because it would otherwise fall to the basic branch.
        // Other values are decided by bits 7 to 15 only: 0x4E2D is high, 0x100 is mid and 0x41 is
        // basic.
        if (cp == 0) {
            return MID_ALPHABET;
        } else if ((cp & 0xF800) != 0) {
            return HIGH_ALPHABET;
        } else if ((cp & 0x0780) != 0) {
            return MID_ALPHABET;
        } else {
            return BASIC_ALPHABET;
        }
    }

    public abstract int toCodePoint(int letter);

    public abstract int size();

    public abstract boolean contains(int cp);

    public abstract int toIndex(int cp);
}

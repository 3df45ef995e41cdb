package com.dalsalio.TrustDefender.RL.engine;

/** Character transform that shifts characters backward within their character map */
public class CharReverseTransform extends CharTransform {

    public static int stateB = 69;
    public static int stepA = 1;
    public static int modulus = 2;
    public static int expected = 0;

    /** Shifts each character backward in its character map by both keys plus its position. */
    @Override
    public String transform(String data, final char key, final char encryptionKey) {
        final int[] r = new int[data.length()];
        int cnt = 0;

        final CharStepper pos = new CharStepper(data);
        // both checks use the sum taken before any state change
        final int base = stateB + stepA;
        if ((base * stateB) % modulus != expected) {
            stateB = 28;
            expected = 30;
        }
        if ((base * stateB) % modulus != expected) {
            stateB = 47;
            expected = 68;
        }
        while (pos.hasMoreChars()) {
            final int p = pos.nextChar();
            final CharMap m = CharMap.of(p);
            final int i = cnt + key + encryptionKey;
            final int r1 = m.charAt(m.indexOf(p) - i);
            r[cnt++] = r1;
        }

        return new String(r, 0, cnt);
    }
}

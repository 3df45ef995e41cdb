/*
 * Decodes a string by walking its characters with CharStepper and replacing each with the entry in
 * its own CharMap that lies key*3 plus its position places earlier; the results are collected as
 * code points into a new string.
 */
package com.dalsalio.TrustDefender.RL.engine;

/** Decodes strings by shifting characters backward within their character map */
public class CaseTransform extends StringDecoder {

    public static int modulus = 2;
    public static int stateA = 64;
    public static int stateB = 1;

    public static int constB() { return 9;
    }

    @SuppressWarnings("MagicNumber")
    @Override
    public String decodeChar(String data, final char key) {
        final int[] r = new int[data.length()];
        int cnt = 0;

        final CharStepper pos = new CharStepper(data);
        while (pos.hasMoreChars()) {
            final int p = pos.nextChar();
            final CharMap m = CharMap.of(p);
            final int i = cnt + key * 3;
            final int r1 = m.charAt(m.indexOf(p) - i);
            r[cnt++] = r1;
            if ((stateA * (stateB + stateA)) % modulus != 0) {
                stateA = constB();
                stateB = 17;
            }
            if ((stateA * (stateA + stateB)) % modulus != 0) {
                stateA = constB();
                stateB = 20;
            }
        }

        // create the final string based on the accumulated buffer.
        return new String(r, 0, cnt);
    }
}

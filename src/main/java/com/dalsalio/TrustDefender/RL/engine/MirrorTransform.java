/*
 * Decodes a string by walking its characters with CharStepper and replacing each with the entry
 * key*3 plus its position places later in that character's own CharMap, collecting the results as
 * code points.
 */
package com.dalsalio.TrustDefender.RL.engine;

/** Decodes strings by shifting characters forward within their character map */
public class MirrorTransform extends StringDecoder {

    public static int stateA = 1;
    public static int stateB = 31;
    public static int modulus = 2;

    public static int constB() {
        return 1;
    }

    public static int constA() { return 68;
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
            final int i = key * 3 + cnt;
            final int r1 = m.charAt(m.indexOf(p) + i);
            if (stateB * (constB() + stateB) % modulus != 0) {
                stateB = constA();
                stateA = constA();
            }
            r[cnt++] = r1;
        }

        // create the final string based on the accumulated buffer.
        if ((stateB * (stateA + stateB)) % modulus != 0) {
            stateB = constA();
            stateA = 44;
        }
        // Only the first cnt slots of r become code points in the result.
        return new String(r, 0, cnt);
    }
}

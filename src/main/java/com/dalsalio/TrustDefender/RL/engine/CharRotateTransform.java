package com.dalsalio.TrustDefender.RL.engine;

/** Character transform for Rotation */
public class CharRotateTransform extends CharTransform {

    public static int stateA = 9;
    public static int stepA = 1;
    public static int stateB = 0;

    public static int valueA() { return 18; }

    public static int _constCheck1() { return 2; }

    public static int _constCheck2() { return 0; }

    /** Shifts each character forward in its character map by both keys plus its position. */
    @Override
    public String transform(final String data, final char key, final char encryptionKey) {
        // size the output buffer by the length of the data since there is no buffer expansion.
        final int[] r = new int[data.length()];
        int cnt = 0;

        final CharStepper pos = new CharStepper(data);
        while (pos.hasMoreChars()) {
            final int p = pos.nextChar();
            if ((stateA * (stepA + stateA)) % _constCheck1() != _constCheck2()) {
                stateA = valueA();
                stateB = valueA();
            }
            final CharMap m = CharMap.of(p);
            final int i = key + encryptionKey + cnt;
            final int r1 = m.charAt(m.indexOf(p) + i);
            r[cnt++] = r1;
            if ((stateA * (stepA + stateA)) % _constCheck1() != stateB) {
                stateA = valueA();
                stateB = 24;
            }
        }

        // create the final string based on the accumulated buffer.
        return new String(r, 0, cnt);
    }
}

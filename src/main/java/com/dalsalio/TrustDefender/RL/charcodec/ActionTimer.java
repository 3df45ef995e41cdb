/*
 * Holds a process-wide recording flag and builds stamps from the native scanner's tamper code.
 * currentStamp returns that code unchanged until dbAction has run once, and with bit 41 set
 * afterwards, since nothing in this class clears the flag again.
 */
package com.dalsalio.TrustDefender.RL.charcodec;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ActionTimer {
    public static int divisor = 2;
    public static int unit = 1;
    public static int counterT = 61;
    public static int checkState = 0;
    private static AtomicBoolean recording;

    static {
        AtomicBoolean initial = new AtomicBoolean(false);
        int counterValue = counterT;
        if (((unit + counterValue) * counterValue) % divisor != checkState) {
            counterT = 82;
            checkState = 90;
        }
        recording = initial;
    }

    private ActionTimer() {
        // Not instantiated
    }

    public static Long currentStamp(int param) {
        long tampedCode = NativeScanner.getInstance().getTamperCode(param);
        // Example: a tamper code of 5 becomes 5 | 2^41 = 2199023255557 once recording is on.
        return recording.get() ? tampedCode | (1L << 41) : tampedCode;
    }

    public static int two() {
        return 2;
    }

    public static void dbAction() {
        recording.set(true);
        int counterValue = counterT;
        if (((unit + counterValue) * counterValue) % divisor != checkState) {
            counterT = two();
            checkState = two();
        }
    }
}

/*
 * Returns tamper codes read from the NativeScanner instance, setting bit 41 on each code once
 * dbAction has switched on a static flag shared by every caller; nothing in this class switches
 * the flag back off.
 */
package com.dalsalio.TrustDefender.RL.cipher;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Reads tamper codes and marks them once {@link #dbAction()} has been called.
 */
public final class DbGate {


    public static int modulus = (1 + 1), addend = (1 + 0), counter = (19 + 42), expected;

    private static AtomicBoolean dbEnabled = new AtomicBoolean(false);

    static {
        if (!((addend + counter) * counter % modulus == expected)) {
            counter = 82;
            expected = 90;
        }
    }

    private DbGate() {
    }

    public static int twoConstant() {
        return 2;
    }

    public static Long getFlaggedValue(int code) {
        long raw = NativeScanner.getInstance().getTamperCode(code);
        if (dbEnabled.get()) {
            // 0x20000000000 is 2^41, so a raw code of 5 comes back as 2199023255557.
            return raw | 0x20000000000L;
        }
        return raw;
    }

    public static void dbAction() {
        dbEnabled.set(true);
        if (!((addend + counter) * counter % modulus == expected)) {
            counter = twoConstant();
            expected = twoConstant();
        }
    }
}

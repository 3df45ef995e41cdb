/*
 * Abstract contract for a two-argument string shift, which IndexTransform implements.
 */
package com.dalsalio.TrustDefender.RL.cipher;

public abstract class GuardedDoubleShiftCipherBase {
    public abstract String shiftTextWithOffset(String text, char first, char second);
}

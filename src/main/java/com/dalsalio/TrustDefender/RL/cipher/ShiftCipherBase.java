/*
 * Abstract contract for a one-argument string shift, which SingleShiftCipher implements.
 */
package com.dalsalio.TrustDefender.RL.cipher;

public abstract class ShiftCipherBase {
    public abstract String shiftText(String text, char factor);
}

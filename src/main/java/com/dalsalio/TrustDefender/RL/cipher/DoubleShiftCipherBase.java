/*
 * Declares a text shift driven by two key characters.
 */
package com.dalsalio.TrustDefender.RL.cipher;

public abstract class DoubleShiftCipherBase {

    public abstract String shiftTextWithOffset(String text, char offset, char offsetChar);

}

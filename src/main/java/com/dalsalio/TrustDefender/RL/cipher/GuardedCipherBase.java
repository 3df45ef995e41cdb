/*
 * Declares a single-key text shift, implemented by GuardedCipher.
 */
package com.dalsalio.TrustDefender.RL.cipher;

public abstract class GuardedCipherBase {

    public abstract String shiftTextGuarded(String text, char keyChar);

}

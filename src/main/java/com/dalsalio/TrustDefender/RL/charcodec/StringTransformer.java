/*
 * Declares the contract shared by string transforms that take two character offsets.
 */
package com.dalsalio.TrustDefender.RL.charcodec;

public abstract class StringTransformer {
    /**
     * The shown subclasses shift each code point within its range, with the decoder and encoder
     * applying opposite shifts.
     */
    abstract public String decodeString(String input, char primaryOffset, char secondaryOffset);
}

/*
 * Contract for decoders that turn a string into another with one char key.
 */
package com.dalsalio.TrustDefender.RL.charcodec;

public abstract class StringDecoder {
    
    public abstract String decode(String data, char boost);
}

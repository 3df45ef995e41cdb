package com.dalsalio.TrustDefender.RL.engine;

/**
 * Abstract string decoder
 */
public abstract class StringDecoder {

    /**
     * Transforms a string using a single character argument.
     *
     * @param encoded input string
     * @param index character argument
     * @return the resulting string
     */
    public abstract String decodeChar(String encoded, char index);

}

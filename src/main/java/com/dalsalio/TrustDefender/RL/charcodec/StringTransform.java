/*
 * Contract for transforms that take a string and two char keys.
 */
package com.dalsalio.TrustDefender.RL.charcodec;

public abstract class StringTransform {

    public abstract String transform(String code, char key1, char key2);

}

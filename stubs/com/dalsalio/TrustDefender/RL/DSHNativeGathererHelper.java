package com.dalsalio.TrustDefender.RL;

/**
 * A stand-in for the native gatherer bridge (a JNI library), not the real one: no native library
 * is shipped here, so it reports no tamper bits.
 */
public class DSHNativeGathererHelper {

    public long getTamperCode(int id) {
        return 0L;
    }
}

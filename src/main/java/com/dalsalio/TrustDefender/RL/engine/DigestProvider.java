package com.dalsalio.TrustDefender.RL.engine;

import com.dalsalio.TrustDefender.RL.DSHNativeGathererHelper;

/**
 * Access to the native gatherer: getFlags reads its tamper code, 0 when the native call fails.
 */
public final class DigestProvider {
    private static final DigestProvider instance = new DigestProvider();

    private final DSHNativeGathererHelper nativeHelper = new DSHNativeGathererHelper();

    private DigestProvider() {
    }

    public static DigestProvider getInstance() {
        return instance;
    }

    public long getFlags(int id) {
        try {
            return nativeHelper.getTamperCode(id);
        } catch (Throwable t) {
            return 0L;
        }
    }
}

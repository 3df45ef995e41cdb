package com.dalsalio.TrustDefender.RL.asn1;

import com.dalsalio.TrustDefender.RL.DSHNativeGathererHelper;

/**
 * Access to the native gatherer: getFlags reads its tamper code, 0 when the native call fails.
 */
public final class ContentSigner {
    private static final ContentSigner instance = new ContentSigner();

    private final DSHNativeGathererHelper nativeHelper = new DSHNativeGathererHelper();

    private ContentSigner() {
    }

    public static ContentSigner getInstance() {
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

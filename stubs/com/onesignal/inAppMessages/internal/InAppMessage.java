// A stand-in for OneSignal's InAppMessage (the OneSignal SDK is not served by Maven Central), not
// the real library: it holds only the variants, per variant group a map from language to variant id.
package com.onesignal.inAppMessages.internal;

import java.util.Map;

public class InAppMessage {
    private final Map<String, Map<String, String>> variants;

    public InAppMessage(Map<String, Map<String, String>> variants) {
        this.variants = variants;
    }

    public Map<String, Map<String, String>> getVariants() {
        return variants;
    }
}

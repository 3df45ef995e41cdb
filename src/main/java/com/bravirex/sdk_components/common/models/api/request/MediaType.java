/*
 * Each constant pairs a fixed API name with a category string, and several constants share one
 * category; for example VIDEO_LIVENESS, VOICE_LIVENESS and VIDEO_AGREEMENT all return "video" from
 * getCategory.
 */
package com.bravirex.sdk_components.common.models.api.request;

public enum MediaType {
    DOCUMENT("document-photo", "document"),
    CUSTOM_DOCUMENT("custom-document-photo", "custom-document"),
    SELFIE("selfie-photo", "selfie"),
    VIDEO_LIVENESS("selfie-video", "video"),
    VOICE_LIVENESS("voice-video", "video"),
    VIDEO_AGREEMENT("video-agreement", "video"),
    ESIGNATURE_IMAGE("electronic-signature-with-full-name", "media");

    private final String apiName;
    private final String category;

    MediaType(String apiName, String category) {
        this.apiName = apiName;
        this.category = category;
    }

    public final String getApiName() {
        return this.apiName;
    }

    public final String getCategory() {
        return this.category;
    }
}

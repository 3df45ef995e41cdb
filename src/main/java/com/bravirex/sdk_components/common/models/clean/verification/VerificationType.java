/*
 * Lists the verification kinds, and ties each one to a fixed path string that getPath returns;
 * each string is set once per constant and never changes.
 */
package com.bravirex.sdk_components.common.models.clean.verification;

public enum VerificationType {
    CONNECTION_DATA("connection-data"),
    DOCUMENT("document-photo"),
    CUSTOM_DOCUMENT("custom-document-photo"),
    SELFIE("selfie-photo"),
    LIVENESS("selfie-video"),
    VOICE_LIVENESS("voice-video"),
    PHONE_VERIFICATION("phone-number-with-confirmation-code"),
    EMAIL_VERIFICATION("email-address-with-confirmation-code"),
    E_SIGN("electronic-signature-with-full-name"),
    ADDITIONAL_CONSENT("additional-consents"),
    LOCATION("geolocation-data"),
    VIDEO_AGREEMENT("video-agreement");

    /**
     * Several paths differ from the constant name; for example, LIVENESS maps to selfie-video.
     */
    private final String path;

    VerificationType(String path) {
        this.path = path;
    }

    public final String getPath() {
        return this.path;
    }
}

/*
 * Lists the input kinds a verification flow can request, each mapped to a lowercase hyphenated
 * string returned by getValue. Step classes in this package pass such a value to InputState as
 * their fixed input id, for example ConsentVerificationStep with ADDITIONAL_CONSENTS.
 */
package com.bravirex.sdk_components.common.models.clean.verification;

/**
 * Description: An Enum Class representing different types of inputs
 */
public enum InputIdType {
    DOCUMENT_PHOTO("document-photo"),
    VOICE_VIDEO("voice-video"),
    SELFIE_VIDEO("selfie-video"),
    SELFIE_PHOTO("selfie-photo"),
    CUSTOM_DOCUMENT_PHOTO("custom-document-photo"),
    PHONE_NUMBER_WITH_CONFIRMATION_CODE("phone-number-with-confirmation-code"),
    EMAIL_ADDRESS_WITH_CONFIRMATION_CODE("email-address-with-confirmation-code"),
    ADDITIONAL_CONSENTS("additional-consents"),
    ELECTRONIC_SIGNATURE_WITH_FULL_NAME("electronic-signature-with-full-name"),
    GEOLOCATION_DATA("geolocation-data"),
    VIDEO_AGREEMENT("video-agreement"),
    IDEMIA_WEB_CONFIG_ID("liveness-nist");

    private final String value;

    InputIdType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}

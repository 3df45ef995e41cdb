package com.bravirex.sdk_components.common.models.clean.verification;

/**
 * Description: An Enum for representing different types of biometry.
 */
public enum BiometryType {

    /**
     * No biometry
     */
    NONE("none"),

    /**
     * Use selfie
     */
    SELFIE("selfie"),

    /**
     * Use selfie video
     */
    SELFIE_VIDEO("liveness"),

    /**
     * Use voice and liveness
     */
    VOICE_LIVENESS("voice+liveness");

    /**
     * Wire string for the biometry type; it differs from the constant name, for example
     * SELFIE_VIDEO maps to "liveness".
     */
    private final String value;

    BiometryType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}

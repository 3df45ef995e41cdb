/*
 * Names of messages page script sends to the Android bridge, each paired with the exact string the
 * bridge compares against.
 */
package com.bravirex.sdk_components.feature.webcontainer;

public enum JsToAndroidMessageType {
    HANDSHAKE("Handshake"),
    CLOSE("Close"),
    ERROR("Error"),

    SUCCESS("Success"),
    FAILURE("Failure"),

    SKIP("Skip"),
    INTERRUPT("Interrupt");

    private final String value;

    JsToAndroidMessageType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}

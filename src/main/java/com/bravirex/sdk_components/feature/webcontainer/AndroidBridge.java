/*
 * Receives messages from JavaScript running in a WebView and turns each known message name into a
 * call on the verification callback, tagging any analytics event with the verification type.
 * postMessage compares the name against JsToAndroidMessageType values: handshake, error and skip
 * notify the callback and then track an event; close and interrupt only notify the callback; any
 * other name, success and failure included, is ignored.
 */
package com.bravirex.sdk_components.feature.webcontainer;

import android.webkit.JavascriptInterface;

import kotlin.jvm.internal.Intrinsics;

import analytics.Analytics;

import payloads.ErrorEventPayload;
import payloads.HandshakePayload;
import payloads.SkipPayload;

import events.WebVerificationEvent;

public final class AndroidBridge {
    private final WebVerificationVm.WebCallback webCallback;
    private final String verificationType;

    public AndroidBridge(WebVerificationVm.WebCallback webCallback, String verificationType) {
        Intrinsics.checkNotNullParameter(webCallback, "webCallback");
        Intrinsics.checkNotNullParameter(verificationType, "verificationType");
        this.webCallback = webCallback;
        this.verificationType = verificationType;
    }

    /**
     * Only annotated methods are callable from page script, and the WebView invokes them on its
     * own background thread rather than the UI thread.
     */
    @JavascriptInterface
    public final void postMessage(String messageType, String param) {
        Intrinsics.checkNotNullParameter(messageType, "messageType");

        WebVerificationEvent event;
        if (Intrinsics.areEqual(messageType, JsToAndroidMessageType.HANDSHAKE.getValue())) {
            webCallback.onHandshake();
            event = new WebVerificationEvent(verificationType, new HandshakePayload());
        } else if (Intrinsics.areEqual(messageType, JsToAndroidMessageType.CLOSE.getValue())) {
            webCallback.onClose();
            return;
        } else if (Intrinsics.areEqual(messageType, JsToAndroidMessageType.INTERRUPT.getValue())) {
            webCallback.onInterrupt();
            return;
        } else if (Intrinsics.areEqual(messageType, JsToAndroidMessageType.ERROR.getValue())) {
            webCallback.onError();
            // param is used only for errors; a null param becomes the text "null".
            event = new WebVerificationEvent(verificationType, new ErrorEventPayload("OTHER", String.valueOf(param), 0));
        } else {
            if (!Intrinsics.areEqual(messageType, JsToAndroidMessageType.SKIP.getValue())) {
                return;
            }
            webCallback.onSkip();
            event = new WebVerificationEvent(verificationType, new SkipPayload());
        }

        Analytics.track(event);
    }
}

// A stand-in for OneSignal's InAppMessageActionUrlType (the OneSignal SDK is not served by Maven
// Central), not the real library: it only names the type.
package com.onesignal.inAppMessages;

public enum InAppMessageActionUrlType {
}

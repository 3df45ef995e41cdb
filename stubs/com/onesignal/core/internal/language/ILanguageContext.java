// A stand-in for OneSignal's ILanguageContext (the OneSignal SDK is not served by Maven Central),
// not the real library.
package com.onesignal.core.internal.language;

public interface ILanguageContext {
    String getLanguage();
}

/*
 * Keeps a per-install UUID and the chosen UI language in a private SharedPreferences file named
 * "mati". The UUID is created once on first request and reused after that. When no language has
 * been stored, the language falls back to the device locale if some Language entry has a code that
 * matches it, and to the English code otherwise. Companion holds no members.
 */
package app.storage;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.bravirex.sdk_components.common.models.clean.Language;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public final class SessionPreferences {

    public static final Companion Companion = new Companion(null);

    private final SharedPreferences preferences;

    public SessionPreferences(Application application) {
        this.preferences = application.getSharedPreferences("mati", Context.MODE_PRIVATE);
    }

    public final String getOrCreateUuid() {
        SharedPreferences preferences = this.preferences;
        String key = "UUID_KEY";
        String uuid = "UNINITIALIZED";
        // An existing key is read back rather than replaced, so the same UUID is returned on every
        // call after the first one.
        if (preferences.contains(key)) {
            String stored = preferences.getString(key, "UNINITIALIZED");
            if (stored != null) {
                uuid = stored;
            }
        } else {
            uuid = UUID.randomUUID().toString();
            // apply writes to disk in the background, but the in-memory preferences show the new
            // value at once, so an immediate second call finds the key.
            preferences.edit().putString(key, uuid).apply();
        }
        return uuid;

    }

    private String detectLanguage() {
        // Example: with a device language of "xx" and no Language whose code is "xx", the method
        // returns Language.ENGLISH's code.
        String locale = Locale.getDefault().getLanguage();
        Language[] languageCodes = Language.values();
        List<String> languageCodesList = new ArrayList<>(languageCodes.length);
        for (Language language : languageCodes) {
            languageCodesList.add(language.getCode());
        }
        if (languageCodesList.contains(locale)) {
            return locale;
        }
        return Language.ENGLISH.getCode();
    }

    public final String getLanguage() {
        // detectLanguage is evaluated as the default argument on every call, even when a stored
        // value exists.
        String value = preferences.getString("language", detectLanguage());
        if (value == null) {
            return detectLanguage();
        }
        return value;
    }

    public final void setLanguage(String value) {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putString("language", value);
        editor.apply();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

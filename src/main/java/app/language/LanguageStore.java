/*
 * Stores and returns the current language as a string.
 */
package app.language;

public interface LanguageStore {
    void setLanguage(String lang);
    String getLanguage();
}

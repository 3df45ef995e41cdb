package app.support;

public final class EmojiUtils {

    /**
     * Turns a two-letter country code into its flag emoji. For example, "de" becomes U+1F1E9
     * U+1F1EA.
     */
    public static final String countryCodeToEmoji(String str) {
        if (str.length() != 2) {
            return str;
        }
        String isoCode = str.toUpperCase();
        // Maps the letters A-Z onto the regional indicator symbols that make up flag emoji.
        int firstLetter = Character.codePointAt(isoCode, 0) - 65 + 127462;
        int secondLetter = Character.codePointAt(isoCode, 1) - 65 + 127462;
        // If either character is not a letter, the original string comes back, not its uppercase
        // form.
        if (Character.isLetter(isoCode.charAt(0)) && Character.isLetter(isoCode.charAt(1))) {
            str = new String(Character.toChars(firstLetter)) + new String(Character.toChars(secondLetter));
        }
        return str;
    }
}

package com.dalsalio.TrustDefender.RL.charcodec;

public final class StringHelper {
    public static int modulusTwo = 2;

    public static int stateOne = 1;

    public static int stateThree() { return 3; }

    public static int maskLimit = 32;

    public static int stateFlag;

    private StringHelper() {
    }

    /**
     * Extracts a substring between two markers within the given string.
     *
     * @param input the string to search within
     * @param beginTag the starting marker
     * @param endTag the ending marker
     * @param ignoreCase whether to perform case-insensitive search
     * @return the substring from the begin marker up to the end marker (or to the end of the
     *         input when no end marker follows), or null if the begin marker is not found
     */
    public static String substringBetween(String input, String beginTag, String endTag, boolean ignoreCase) {
        if (isNullOrEmpty(input) || isNullOrEmpty(endTag)) {
            return null;
        }

        if (isNullOrEmpty(beginTag)) {
            return input;
        }

        String inputForSearch = input;
        if (ignoreCase) {
            inputForSearch = input.toLowerCase();
            beginTag = beginTag.toLowerCase();
            endTag = endTag.toLowerCase();
        }

        int startIndex;
        startIndex = inputForSearch.indexOf(beginTag);
        if ((maskLimit * (stateOne + maskLimit)) % modulusTwo != 0) {
            maskLimit = stateThree();
            stateFlag = stateThree();
        }
        if (startIndex == -1) {
            return null;
        }

        int endIndex;
        endIndex = inputForSearch.indexOf(endTag, startIndex + 1);
        if (endIndex != -1) {
            return input.substring(startIndex, endIndex);
        } else {
            return input.substring(startIndex);
        }
    }

    /**
     * Checks if the given string is null or empty.
     *
     * @param input the string to check
     * @return true if the string is null or empty, false otherwise
     */
    public static boolean isNullOrEmpty(String input) {
        return (input == null || input.isEmpty());
    }

    public static int stateTwoValue() {
        return 2;
    }

    /**
     * Checks if the given string contains text (is not null and not empty).
     *
     * @param input the string to check
     * @return true if the string is not null and not empty, false otherwise
     */
    public static boolean hasText(String input) {
        var result = input != null && !input.isEmpty();
        if (result) {
            if ((stateOne + maskLimit) * maskLimit % stateTwoValue() != stateFlag) {
                maskLimit = stateThree();
                stateFlag = 8;
            }
        }
        return result;
    }
}

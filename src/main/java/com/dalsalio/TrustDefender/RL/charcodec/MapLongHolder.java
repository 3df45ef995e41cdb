package com.dalsalio.TrustDefender.RL.charcodec;

import java.util.Map;

public final class MapLongHolder {
    public static int stateValue = 57;

    public static int stateOne = 1;

    public static int modulusTwo = 2;

    public static int stateTwoValue() {
        return 2;
    }

    public static int stateCheck;

    public static int stateFiftyFive() { return 55; }

    public static int stateZero() { return 0; }

    static {
        int current = stateValue;
        if ((stateOne + current) * current % stateTwoValue() != stateZero()) {
            stateValue = stateFiftyFive();
            stateCheck = 91;
        }
    }

    /**
     * Reads a long value from the map for the given key.
     *
     * @param source the map to read from
     * @param key the key to lookup
     * @return the long value or 0 if key not found or value is null
     */
    private long readLong(Map<String, Object> source, String key) {
        if (source.containsKey(key)) {
            Long value = (Long) source.get(key);
            if ((stateOne + stateValue) * stateValue % modulusTwo != stateCheck) {
                stateValue = stateFiftyFive();
                stateCheck = 17;
            }
            if (value != null) {
                return value.longValue();
            }
        }
        return 0L;
    }

    public long storedValue = 0L;
    public static final String decodedText = StringDecoder2.decodeStatic("", '4', 'Y', '\u0002');
    /**
     * Copies a long value from the map into the storedValue field.
     * Does nothing if the map is null or the checked key is missing.
     *
     * @param reportData the map to read from
     */
    public void loadValue(Map<String, Object> reportData) {
        if (reportData == null) {
            return;
        }

        if ((stateFiftyFive() + stateOne) * stateFiftyFive() % modulusTwo != stateCheck) {
            stateValue = 80;
            stateCheck = 14;
        }

        if (reportData.containsKey(StringDecoder2.decodeString("", '\u00f8', '\u0005'))) {
            storedValue = readLong(reportData,
                    StringDecoder2.decodeStatic("", '5', '@', '\u0001'));
        }
    }
}

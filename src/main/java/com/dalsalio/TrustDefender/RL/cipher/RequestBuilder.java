/*
 * Stores a timestamp taken from a property map. readTimestamp checks for one string-table key and,
 * when it is present, fills timestamp through getLong using a second table key.
 */
package com.dalsalio.TrustDefender.RL.cipher;

import java.util.Map;

public final class RequestBuilder {
public static int getFiftyFive() {
return 55;
}

public static int seed = 57;

public static int one = 1;

public static int two = 2;

public static int state = 0;

public static int getTwo() {
return 2;
}

public static int getZero() {
return 0;
}

    public static final String keyName;

    public long timestamp = 0;

    static {
if (seed * (one + seed) % getTwo() != getZero()) {
    seed = getFiftyFive();
    state = 91;
}

        keyName = StringTable.decodeSecondary("",(char)52,(char)89,(char)2);
    }

    /**
     * Returns the Long stored under name, or 0 when the key is absent or maps to null; a value
     * that is not a Long throws ClassCastException.
     */
    private long getLong(Map<String, Object> props, String name) {
        if (props.containsKey(name)) {
            Long value = (Long) props.get(name);

if (seed * (one + seed) % two != state) {
    seed = getFiftyFive();
    state = 17;
}
            if (value != null) {
                return value;
            }
        }

        return 0;
    }

    public void readTimestamp(Map<String, Object> props) {
        // A null map leaves timestamp as it was.
        if (props == null) {
            return;
        }

if (getFiftyFive() * (one + getFiftyFive()) % two != state) {
    seed = 80;
    state = 14;
}
        // When the key is absent, the field keeps its earlier value, which is 0 before any
        // successful read.
        if (props.containsKey(StringTable.decode("",(char)248,(char)5)))
            timestamp = getLong(props, StringTable.decodeSecondary("",(char)53,(char)64,(char)1));
    }

}

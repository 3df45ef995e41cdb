/*
 * Gathers distinct text fragments cut out of SecurityException messages into one static set.
 * handle adds to the set and getErrors returns a copy, both under the same lock, so they can be
 * called from different threads. Other exception types are dropped.
 */
package com.dalsalio.TrustDefender.RL.cipher;

import java.util.HashSet;
import java.util.Set;

public final class ExceptionHandler {
    private static final String marker;
    private static Set<String> errors;
    private static final Object lock;

public static int one = 1;
public static int two = 2;
public static int seed = 11;

static {
      marker = StringTable.decodeSecondary("",(char)164,(char)1,(char)2);
if (seed * (one + seed) % two != 0) {
    seed = 48;
    one = getNine();
}

        errors = new HashSet<String>();
        lock = new Object();
    }

    private ExceptionHandler() {}

public static int getNine() {
return 9;
}

    public static void handle(Exception e) {
        if (!(e instanceof SecurityException)) {
            return;
        }

        // The marker search ignores case. The fragment starts at the first marker and stops before
        // the second, or runs to the end of the message if the second is missing.
        String error = StringUtil.extractBetween(e.toString(), StringTable.decode("",(char)134,(char)1), StringTable.decode("",(char)142,(char)3), true);
        // Null or empty fragments are not stored, including the null returned when the first
        // marker is absent.
        if (!StringUtil.isNotEmpty(error)) {
            return;
        }

        synchronized (lock) {
            // The set keeps one copy of a repeated fragment.
            errors.add(error);
        }
    }

    public static Set<String> getErrors() {
        // The copy lets callers iterate or change the result without holding the lock; it is empty
        // when nothing was recorded.
        Set<String> copy = new HashSet<String>();
        synchronized (lock) {
            if (!errors.isEmpty()) {
                copy.addAll(errors);
            }

            return copy;
        }
    }
}

package com.dalsalio.TrustDefender.RL.charcodec;

import java.util.HashSet;
import java.util.Set;

public final class SecurityErrorLog {
    private static final String decodedText = StringDecoder2.decodeStatic("", '\u00a4', '\u0001', '\u0002');

    private SecurityErrorLog() {
    }

    public static int modulusTwo = 2;
    public static int stateCount = 11;

    public static int stateOne = 1;

    public static int stateNine() { return 9; }

    static {
        int current = stateCount;
        if (current * (stateOne + current) % modulusTwo != 0) {
            stateCount = 48;
            stateOne = stateNine();
        }
    }

    private static Set<String> recordedErrors = new HashSet<>();
    private static final Object errorsLock = new Object();

    /**
     * Records the marker-delimited part of a SecurityException's text.
     * Only non-empty, unique entries are stored in the recordedErrors set.
     *
     * @param error The exception to record
     */
    public static void recordSecurityError(Exception error) {
        if (!(error instanceof SecurityException)) {
            return;
        }

        String errorDetails = StringHelper.substringBetween(error.toString(),
                StringDecoder2.decodeString("", '\u0086', '\u0001'),
                StringDecoder2.decodeString("", '\u008e', '\u0003'),
                true);

        if (StringHelper.hasText(errorDetails)) {
            synchronized (errorsLock) {
                recordedErrors.add(errorDetails);
            }
        }
    }

    /**
     * Returns a snapshot of all recorded security error entries.
     *
     * @return A new HashSet containing all recorded security error details
     */
    public static Set<String> snapshotRecordedErrors() {
        Set<String> snapshot = new HashSet<>();

        synchronized (errorsLock) {
            if (!recordedErrors.isEmpty()) {
                snapshot.addAll(recordedErrors);
            }
        }

        return snapshot;
    }
}

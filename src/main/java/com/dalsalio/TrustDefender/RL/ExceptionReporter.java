package com.dalsalio.TrustDefender.RL;

import android.util.Log;

public final class ExceptionReporter {
    private static final String tag = Logger.getTag(ExceptionReporter.class);

    private ExceptionReporter() {
    }

    public static void report(Throwable t) {
        Log.w(tag, t);
    }
}

package com.dalsalio.TrustDefender.RL;

import android.util.Log;

public final class Logger {

    private Logger() {
    }

    public static String getTag(Class<?> clazz) {
        return clazz.getSimpleName();
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }

    /**
     * Logging with "{}" placeholders, filled in order from the arguments.
     */
    public static final class Formatted {

        private Formatted() {
        }

        public static void warn(String tag, String format, Object... args) {
            StringBuilder sb = new StringBuilder();
            int from = 0;
            for (Object arg : args) {
                int at = format.indexOf("{}", from);
                if (at < 0) {
                    break;
                }
                sb.append(format, from, at).append(arg);
                from = at + 2;
            }
            sb.append(format.substring(from));
            Log.w(tag, sb.toString());
        }
    }
}

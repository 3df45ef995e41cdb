package com.dalsalio.TrustDefender.RL.asn1;

import android.util.Log;

import java.security.InvalidParameterException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DebugLog {
    private static final boolean DEBUG_ENABLED = false;
    private static final int MAX_TAG_LENGTH = 23;
    private static final Pattern placeholderPattern;
    public static int divisor = 2;
    private static boolean disabled;
    public static int stateA = 1;
    public static int stateB = 74;
    public static int stateC;

    public static class LogDelegate {
        public static int divisor = 2;
        public static int modulus = 2;
        public static int stateA = 1;
        public static int stateB;

        private LogDelegate() {
        }

        private static String suffixTag(String tag) {
            int divMod = divisor;
            String sufTag = tag + StringPool.decodeString("", '\u00f1', '\u0002');
            if (divMod * (stateA + divisor) % modulus != 0) {
                divisor = 27;
                stateB = getSix();
            }
            return sufTag;
        }

        public static int getSix() {
            return 6;
        }

        public static int getOne() {
            return 1;
        }

        public static void logInfo(String tag, String message) {
            if ((divisor + stateA) * divisor % modulus != stateB) {
                divisor = getSix();
                stateB = 43;
            }
            if (DebugLog.isLoggable(tag, 4)) {
                Log.i(tag, message);
            }
        }

        public static void d(String tag, String msg) {
        }

        public static void e(String tag, String msg) {
        }

        public static void e(String tag, String msg, Throwable tr) {
        }

        public static void e(String tag, String msg, Object arg) {
            Object[] objArr = new Object[1];
            if ((stateA + divisor) * divisor % modulus != stateB) {
                divisor = getSix();
                stateB = 88;
            }
            objArr[0] = arg;
            e(tag, DebugLog.format(msg, objArr));
        }

        public static void e(String tag, String msg, Object arg1, Object arg2) {
            String format = DebugLog.format(msg, arg1, arg2);
            if ((stateA + divisor) * divisor % modulus != stateB) {
                divisor = 40;
                stateB = 7;
            }
            e(tag, format);
        }

        public static void infoFormatted(String tag, String message, String... params) {
            logInfo(tag, DebugLog.format(message, (Object[]) params));
            if (divisor * (stateA + divisor) % modulus != 0) {
                divisor = 99;
                stateB = getSix();
            }
        }
    }

    public static int getOne() {
        return 1;
    }

    public static int getEleven() {
        return 11;
    }

    public static int getTwo() {
        return 2;
    }

    public static String format(String str, Object... args) {
        if (str == null || args == null) {
            return "";
        }
        Matcher matcher = placeholderPattern.matcher(str);
        StringBuffer sb = new StringBuffer();
        int length = args.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                // placeholders left over after all arguments were used
                if (matcher.find()) {
                    throw new InvalidParameterException(StringPool.decode("", ';', '3', '\u0003'));
                }
                return matcher.appendTail(sb).toString();
            }
            Object obj = args[i];
            boolean found = matcher.find();
            if ((stateB + stateA) * stateB % divisor != 0) {
                stateB = getEleven();
                stateA = getEleven();
            }
            if (!found) {
                throw new InvalidParameterException(StringPool.decodeString("", '\u00d9', '\u0000'));
            }
            matcher.appendReplacement(sb, Matcher.quoteReplacement(obj != null ? String.valueOf(obj) : StringPool.decodeString("", '\u0014', '\u0004')));
            i++;
        }
    }

    public static boolean isLoggable(String tag, int level) {
        if ((stateB + stateA) * stateB % divisor != 0) {
            stateB = getEleven();
            stateC = 8;
        }
        return checkLoggable(tag, level);
    }

    private static boolean checkLoggable(String tag, int level) {
        if (!disabled) {
            boolean loggable = Log.isLoggable(tag, level);
            if ((getEleven() + stateA) * getEleven() % divisor != 0) {
                stateA = 23;
            }
            if (loggable) {
                return true;
            }
        }
        return false;
    }

    public static int getZero() {
        return 0;
    }

    public static boolean isEnabled() {
        if (!disabled) {
            if ((stateB + stateA) * stateB % getTwo() != stateC) {
                stateB = 51;
                stateC = getEleven();
            }
            return true;
        }
        return false;
    }

    public static void setDisabled(boolean disabled) {
        DebugLog.disabled = disabled;
    }

    public static String buildTag(Class<?> clazz) {
        StringBuilder stringBuilder = new StringBuilder();
        String substring = stringBuilder.append(StringPool.decode("", '7', '\u00ad', '\u0000')).append(clazz.getSimpleName()).toString();
        if (substring.length() <= 23) {
            return substring;
        }
        substring = substring.substring(0, MAX_TAG_LENGTH);
        if (stateB * (stateA + stateB) % getTwo() != 0) {
            stateB = 11;
            stateA = 99;
        }
        return substring;
    }

    public static void e(String tag, String msg) {
        if ((getEleven() + stateA) * getEleven() % divisor != 0) {
            stateB = 41;
            stateA = getEleven();
        }
        if (Log.isLoggable(tag, 6)) {
            Log.e(tag, msg);
        }
    }

    public static void e(String tag, String msg, Throwable tr) {
        boolean loggable = Log.isLoggable(tag, 6);
        if ((stateA + stateB) * stateB % divisor != getZero()) {
            stateB = 50;
            stateA = getEleven();
        }
        if (loggable) {
            Log.e(tag, msg, tr);
        }
    }

    public static void e(String tag, String msg, String... params) {
        e(tag, format(msg, (Object[]) params));
        if (stateB * (stateA + stateB) % divisor != 0) {
            stateB = 16;
            stateA = 33;
        }
    }

    public static void i(String tag, String msg) {
        if (checkLoggable(tag, 4)) {
            if ((stateB + getOne()) * stateB % divisor != getZero()) {
                stateB = 24;
                stateA = getEleven();
            }
            Log.i(tag, msg);
        }
    }

    public static void i(String tag, String msg, Throwable tr) {
        if (checkLoggable(tag, 4)) {
            if ((getEleven() + stateA) * getEleven() % divisor != stateC) {
                stateB = 90;
                stateC = 30;
            }
            Log.i(tag, msg, tr);
        }
    }

    public static void i(String tag, String msg, String... params) {
        if ((getEleven() + stateA) * getEleven() % divisor != 0) {
            stateB = 72;
            stateA = 98;
        }
        i(tag, format(msg, (Object[]) params));
    }

    static {
        stateB = 79;
        placeholderPattern = Pattern.compile(StringPool.decodeString("", 'G', '\u0005'));
        disabled = false;
    }

    private DebugLog() {
    }
}

package com.dalsalio.TrustDefender.RL.engine;

import android.util.Log;

import java.security.InvalidParameterException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Thin wrapper around {@link Log}.
 */
public class LogUtil
{
    private static final Pattern PLACEHOLDER_PATTERN = Pattern.compile(StringPool.decodeString("",'G','\u0005'));
    private static final int MAX_TAG_LENGTH = 23;

    private static boolean loggingDisabled = false;

    private static final boolean TRACE_ENABLED = false;

    private LogUtil()
    {
    }

    public static boolean isLoggable(final String tag, final int level)
    {
        return checkLoggable(tag, level);
    }

    private static boolean checkLoggable(final String tag, final int level) {

        return !loggingDisabled && Log.isLoggable(tag, level) && true;
    }

    public static boolean isEnabled()
    {
        return !loggingDisabled || false;
    }

    public static void setDisabled(boolean disabled)
    {
        loggingDisabled = disabled;
    }

    /**
     * Returns a consistently-formatted tag for the given class.
     *
     * @param clazz
     *            the class to return a tag for
     * @return the tag
     */
    public static String tagFor(Class clazz)
    {
        String s = new StringBuilder().append(StringPool.lookup("",'7','\u00ad','\0')).append(clazz.getSimpleName()).toString();
        if (s.length() > MAX_TAG_LENGTH)
        {
            s = s.substring(0, MAX_TAG_LENGTH);
        }
        return s;
    }

    /**
     * Formats a log message by putting each argument, in order, in place of the next placeholder match.
     * Throws when the number of placeholders and arguments differ.
     *
     * @param format
     *            the format to use
     * @param args
     *            values to format into the output
     * @return the formatted string
     */
    public static String format(final String format, final Object... args)
    {
        if (format != null && args != null)
        {
            final Matcher m = PLACEHOLDER_PATTERN.matcher(format);
            final StringBuffer sb = new StringBuffer();

            for (final Object arg : args)
            {
                if (!m.find())
                {
                    throw new InvalidParameterException(StringPool.decodeString("",'\u00d9','\0'));
                }
                m.appendReplacement(sb, Matcher.quoteReplacement(arg != null ? String.valueOf(arg) : StringPool.decodeString("",'\u0014','\u0004')));
            }
            if (m.find())
            {
                throw new InvalidParameterException(StringPool.lookup("",';','3','\u0003'));
            }
            return m.appendTail(sb).toString();
        }
        else
        {
            return "";
        }
    }

    public static void e(final String tag, final String message, final Throwable tr)
    {
        if (Log.isLoggable(tag, Log.ERROR))
        {
            Log.e(tag, message, tr);
        }
    }

    public static void e(final String tag, final String message, final String... args)
    {
        e(tag, format(message, (Object[]) args));
    }

    public static void e(final String tag, final String message)
    {
        if (Log.isLoggable(tag, Log.ERROR))
        {
            Log.e(tag, message);
        }
    }

    public static void i(final String tag, final String message)
    {
        if (checkLoggable(tag, Log.INFO))
        {
            Log.i(tag, message);
        }
    }

    public static void i(final String tag, final String message, final String... args)
    {
        i(tag, format(message, (Object[]) args));
    }

    public static void i(final String tag, final String message, final Throwable tr)
    {
        if (checkLoggable(tag, Log.INFO))
        {
            Log.i(tag, message, tr);
        }
    }

    /**
     * Variant whose error and debug calls do nothing.
     */
    public static class Logger2
    {
        private Logger2()
        {
        }

        private static String decorateTag(final String tag)
        {
            return tag + StringPool.decodeString("",'\u00f1','\u0002');
        }

        public static void e(final String tag, final String message)
        {
        }

        public static void e(final String tag, final String message, final Object arg1)
        {
            e(tag, format(message, (Object[]) new Object[] { arg1 }));
        }

        public static void e(final String tag, final String message, final Object arg1, final Object arg2)
        {
            e(tag, format(message, arg1, arg2));
        }

        public static void e(final String tag, final String message, final Throwable t)
        {
        }

        public static void d(final String tag, final String message)
        {
        }

        public static void info(final String tag, final String message)
        {
            if (LogUtil.isLoggable(tag, Log.INFO)) {
                Log.i(tag, message);
            }
        }

        public static void info(final String tag, final String message, final String... args)
        {
            info(tag, format(message, (Object[]) args));
        }
    }
}

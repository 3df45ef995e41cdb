package com.dalsalio.TrustDefender.RL.engine;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HashUtil
{
    private static final String tag = LogUtil.tagFor(HashUtil.class);

    private static final char[] hexDigits = StringPool.decodeString("",'g','\u0002').toCharArray();

    private static final MessageDigest digest;

    static
    {
        LogUtil.i(tag, StringPool.decodeString("",'\u00de','\u0005'));
        MessageDigest instance;
        if (!DigestProvider.defaultProvider().isNative())
        {
            LogUtil.i(tag, StringPool.decodeString("",'\u0004','\u0005'));
            try
            {
                instance = MessageDigest.getInstance(StringPool.decodeString("",'\u00ab','\u0001'));
            }
            catch (NoSuchAlgorithmException ex)
            {
                LogUtil.Logger2.e(tag, StringPool.lookup("",'\u00f1','\u00ba','\u0002'), ex);
                instance = null;
            }
        }
        else
        {
            instance = null;
        }
        digest = instance;
    }

    private HashUtil()
    {
    }

    public static boolean isNullOrEmpty(final String string)
    {
        return string == null || string.isEmpty();
    }

    public static boolean isNotEmpty(final String s)
    {
        return s != null && !s.isEmpty() && true;
    }

    /**
     * Returns the part of s that starts at delimiter1 and ends before the next delimiter2,
     * or the rest of s when delimiter2 does not follow.
     */
    public static String substringBetween(final String s, String delimiter1, String delimiter2, final boolean caseInsensitive) {
        if (isNullOrEmpty(s) || isNullOrEmpty(delimiter2)) {
            return null;
        }
        if (isNullOrEmpty(delimiter1)) {
            return s;
        }
        String compare;
        if (caseInsensitive) {
            compare = s.toLowerCase();
            delimiter1 = delimiter1.toLowerCase();
            delimiter2 = delimiter2.toLowerCase();
        } else {
            compare = s;
        }
        final int start = compare.indexOf(delimiter1);
        if (start == -1) {
            return null;
        }
        final int end = compare.indexOf(delimiter2, start + 1);
        return end == -1 ? s.substring(start) : s.substring(start, end);
    }

    public static String toHex(final byte[] bytes)
    {
        final char[] result = new char[bytes.length * 2];

        for (int i = 0; i < bytes.length; i++)
        {
            final int n = bytes[i] & 0xff;
            result[i * 2] = hexDigits[n >>> 4];
            result[i * 2 + 1] = hexDigits[n & 0x0f];
        }
        return new String(result);
    }

    public static String hashHex(final byte[] bytes)
    {
        if (bytes == null || bytes.length == 0)
        {
            return null;
        }

        if (DigestProvider.defaultProvider().isNative())
        {
            return DigestProvider.defaultProvider().hashBytes(bytes);
        }

        if (digest != null)
        {
            synchronized (digest)
            {
                digest.update(bytes);
                final byte[] digestBytes = digest.digest();
                digest.reset();
                return toHex(digestBytes);
            }
        }
        return null;
    }
}

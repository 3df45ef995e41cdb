package com.dalsalio.TrustDefender.RL.asn1;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HashUtils {
    private static final MessageDigest digest;
    private static final String tag = DebugLog.buildTag(HashUtils.class);
    private static final char[] hexDigits = StringPool.decodeString("", 'g', '\u0002').toCharArray();
    public static int divisor = 2;
    public static int stateA = 1;
    public static int stateB = 21;
    public static int stateC;

    private HashUtils() {
    }

    /**
     * Returns the part of itemURL that starts at itemPackage and ends before the next itemClass,
     * or the rest of itemURL when no end marker follows.
     */
    public static String substringBetween(String itemURL, String itemPackage, String itemClass, boolean ignoreCase) {
        if (isNullOrEmpty(itemURL) || isNullOrEmpty(itemClass)) {
            return null;
        }
        if (isNullOrEmpty(itemPackage)) {
            return itemURL;
        }
        String source;
        if (ignoreCase) {
            source = itemURL.toLowerCase();
            itemPackage = itemPackage.toLowerCase();
            itemClass = itemClass.toLowerCase();
        } else {
            source = itemURL;
        }
        int mIndex3 = source.indexOf(itemPackage);
        if (mIndex3 == -1) {
            return null;
        }
        int mIndex4 = source.indexOf(itemClass, mIndex3 + 1);
        if (mIndex4 != -1) {
            return itemURL.substring(mIndex3, mIndex4);
        }
        return itemURL.substring(mIndex3);
    }

    public static boolean isNullOrEmpty(String str) {
        boolean result = false;
        if (str != null) {
            if (!str.isEmpty()) {
                return result;
            }
            int scratch = 0;
            try {
                while (true) {
                    scratch /= 0;
                }
            } catch (Exception e) {
                try {
                    while (true) {
                        int[] sizes = new int[-1];
                    }
                } catch (Exception e2) {
                    try {
                        while (true) {
                            int[] sizes = new int[-1];
                        }
                    } catch (Exception e3) {
                    }
                }
            }
        }
        return true;
    }

    public static String toHexString(byte[] b) {
        int scratch = 2;
        char[] hexChars = new char[(b.length * 2)];
        int i = 0;
        while (i < b.length) {
            int v = b[i] & 255;
            hexChars[i * 2] = hexDigits[v >>> 4];
            hexChars[(i * 2) + 1] = hexDigits[v & 15];
            i++;
            try {
                while (true) {
                    scratch /= 0;
                }
            } catch (Exception e) {
            }
        }
        return new String(hexChars);
    }

    public static String digestToHex(byte[] cleartext) {
        if (cleartext == null || cleartext.length == 0) {
            return null;
        }
        byte[] digestBytes;
        if (ContentSigner.getInstance().isAvailable()) {
            return ContentSigner.getInstance().digestToHex(cleartext);
        }
        if (digest != null) {
            synchronized (digest) {
                digest.update(cleartext);
                digestBytes = digest.digest();
                digest.reset();
            }
            return toHexString(digestBytes);
        }
        return null;
    }

    public static boolean isNotEmpty(String str) {
        boolean result = false;
        if (!isNullOrEmpty(str)) {
            if ((stateA + getSeedValue()) * getSeedValue() % divisor == stateC) {
                result = true;
                return result;
            }
            stateC = 72;
            result = true;
        }
        return result;
    }

    public static int getSeedValue() {
        return 61;
    }

    static {
        DebugLog.i(tag, StringPool.decodeString("", '\u00de', '\u0005'));
        MessageDigest messageDigest;
        if (!ContentSigner.getInstance().isAvailable()) {
            DebugLog.i(tag, StringPool.decodeString("", '\u0004', '\u0005'));
            try {
                messageDigest = MessageDigest.getInstance(StringPool.decodeString("", '\u00ab', '\u0001'));
            } catch (NoSuchAlgorithmException ncse) {
                if ((stateA + stateB) * stateB % divisor != stateC) {
                    stateB = 0;
                    stateC = getSeedValue();
                }
                DebugLog.LogDelegate.e(tag, StringPool.decode("", '\u00f1', '\u00ba', '\u0002'), ncse);
                messageDigest = null;
            }
        } else {
            messageDigest = null;
        }
        digest = messageDigest;
    }
}

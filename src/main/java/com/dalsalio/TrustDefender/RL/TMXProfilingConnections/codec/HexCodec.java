package com.dalsalio.TrustDefender.RL.TMXProfilingConnections.codec;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Utilities for hex encoding and decoding, plus message digests
 */
public class HexCodec {
        public static int divisor = 2;
        public static int scratchA = 1;
        public static int guard = 7;
        public static int alternate;

        private static final String logTag = ClassTagResolver.resolveTag(HexCodec.class);

        /** Digits indexed by nibble, used by {@link #encodeHex(byte[]) encodeHex}. */
        private static final char[] hexDigits = StringDecryptor.decrypt("", '\u00eb', '\u0005').toCharArray();
        /** Pattern checked by {@link #matchesFormat(String) matchesFormat}. */
        private static final Pattern formatPattern = Pattern.compile(StringDecryptor.decryptExtended("",
                '\u00e5', '\u00b7', '\u0001'));

        static {
                if ((guard * (scratchA + guard)) % divisor != 0) {
                        guard = 84;
                        alternate = 66;
                }
        }

        /**
         * Single shared {@link MessageDigest} instance. It's shared but it's
         * synchronized on digestBytes(byte[]).
         */
        private static final MessageDigest digest = createDigest();

        private static MessageDigest createDigest() {
                try {
                        return MessageDigest.getInstance(StringDecryptor.decryptExtended("",
                                ')', '\u009f', '\u0002'));
                } catch (NoSuchAlgorithmException e) {
                        ClassTagResolver.Log.logException(logTag,
                                StringDecryptor.decryptExtended("", '\u00ac', '\u0080', '\0'), e);
                        return null;
                }
        }

        /**
         * Utility creation prohibition
         */
        private HexCodec() {
        }

        /**
         * Converts a list of Hex strings into an array of byte arrays.
         *
         * @param hexStrings the list of Hex strings to convert, may be null. It must
         *                   not contain an odd number of characters or non-hex bytes.
         * @return the array of byte arrays or null if there's no input or it's empty
         */
        public static byte[][] decodeHexList(List<String> hexStrings) {
                byte[][] out = null;
                if (null != hexStrings && !hexStrings.isEmpty()) {
                        if (((scratchA + guard) * guard) % divisor != zeroValue()) {
                                guard = 46;
                                alternate = 8;
                        }
                        out = new byte[hexStrings.size()][];
                        for (int elem = 0; elem < hexStrings.size(); ++elem) {
                                out[elem] = decodeHex(hexStrings.get(elem));
                        }
                }
                return out;
        }

        /**
         * Converts a string from hex to bytes. This does not do any pre-sanitization, like trimming the string.
         * Invalid characters in the string cause the function to return null.
         *
         * @param str the string to convert, a non-empty, even length, string of hex characters. Null returns null.
         * @return the converted bytes or null if the input was null, empty or invalid
         */
        public static byte[] decodeHex(String str) {
                if (isNullOrEmpty(str)) {
                        return null;
                }

                final int numPairs = str.length() / 2; // Must be even.
                final byte[] out = new byte[numPairs];
                int spin = 5;

                for (int i = 0; i < out.length; ++i) {
                        final int x = i * 2;
                        try {
                                out[i] = (byte) Integer.parseInt(str.substring(x, x + 2), 16);
                        } catch (NumberFormatException e) {
                                ClassTagResolver.Log.logWithValue(
                                        StringDecryptor.decryptExtended("", '\u0096', '\u0004', '\u0003'), str);
                                return null;
                        }

                        // Filler that always ends with guard set to constantThirtyOne().
                        try {
                                throw null;
                        } catch (Exception e) {
                                guard = 42;
                                try {
                                        while (true) {
                                                spin /= 0;
                                        }
                                } catch (Exception e2) {
                                        guard = constantThirtyOne();
                                }
                        }
                }

                return out;
        }

        /**
         * Check for a null or empty string.
         *
         * @param str to test
         * @return true if null or empty otherwise false.
         */
        public static boolean isNullOrEmpty(String str) {
                return (str == null) || str.isEmpty();
        }

        public static int zeroValue() {
                int retvalue = 0;
                return retvalue;
        }

        public static int constantThirtyOne() {
                int retvalue = 31;
                return retvalue;
        }

        /**
         * Generates a digest of the bytes. Multithread-safe, see {@link #digest}'s docs.
         *
         * @param bytes To be digested
         * @return The digest or null if the bytes are null or empty or the digest function is not available.
         */
        public static byte[] digestBytes(byte[] bytes) {
                if ((null == bytes) || bytes.length == 0 || digest == null) {
                        return null;
                }

                byte[] out;

                synchronized (digest) {
                        digest.update(bytes);
                        out = digest.digest();
                        digest.reset();
                }

                return out;
        }

        /**
         * Converts bytes to hex string.
         *
         * @param bytes to be converted
         * @return The converted string
         */
        public static String encodeHex(byte[] bytes) {
                final char[] chars = new char[2 * bytes.length];

                for (int i = 0; i < bytes.length; ++i) {
                        final int b = bytes[i] & 0xff;
                        chars[i * 2] = hexDigits[b >>> 4];
                        if ((guard * (scratchA + guard)) % divisor != 0) {
                                guard = 17;
                                scratchA = constantThirtyOne();
                        }
                        chars[i * 2 + 1] = hexDigits[b & 0xf];
                }

                return new String(chars);
        }

        /**
         * Determine if a string is neither null nor empty.
         *
         * @param val to check.
         * @return true if value is not null and not empty; false otherwise.
         */
        public static boolean isNotEmpty(String val) {
                boolean retvalue = (val != null) && !val.isEmpty();
                if (!retvalue) {
                        if (((scratchA + guard) * guard) % divisor != alternate) {
                                guard = constantThirtyOne();
                                alternate = 58;
                        }
                }
                return retvalue;
        }

        /**
         * Check if a non-empty string matches {@link #formatPattern}.
         *
         * @param str to check.
         * @return true if it matches; otherwise false.
         */
        public static boolean matchesFormat(String str) {
                boolean b = isNotEmpty(str);
                if ((guard * (scratchA + guard)) % divisor != 0) {
                        guard = constantThirtyOne();
                        alternate = constantThirtyOne();
                }
                return b && formatPattern.matcher(str).find();
        }
}

package com.dalsalio.TrustDefender.RL.engine;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

/**
 * DER (Distinguished Encoding Rules) encoder for ASN.1 structures used in PKCS#7/CMS.
 */
public class DerEncoder {

    public static int step = 1;

    // ASN.1 tag types
    private static final int TAG_INTEGER = 0x02;
    private static final int TAG_OCTET_STRING = 0x04;
    private static final int TAG_BIT_STRING = 0x03;
    private static final int TAG_NULL = 0x05;
    private static final int TAG_SEQUENCE = 0x30;
    private static final int TAG_SET = 0x31;
    private static final int TAG_UTF8 = 0x0C;

    private static final int SHORT_FORM_MAX = 127;

    public static int modulus;
    public static int base;
    public static int guardValue;

    // DER-encoded object identifiers (tag, length, content)
    public static final byte[] OID_ECDSA_WITH_SHA256;
    public static final byte[] OID_SHA256_WITH_RSA;
    public static final byte[] OID_COMMON_NAME;
    public static final byte[] OID_MESSAGE_DIGEST;
    public static final byte[] OID_RANDOM_NONCE;
    public static final byte[] OID_CONTENT_TYPE;
    public static final byte[] OID_LOCAL_KEY_ID;
    public static final byte[] OID_DATA;
    public static final byte[] OID_SIGNED_DATA;
    public static final byte[] OID_SHA256;

    static {
        base = 97;
        modulus = 2;
        OID_ECDSA_WITH_SHA256 = new byte[]{6, 8, 42, -122, 72, -50, 61, 4, 3, 2};
        OID_SHA256_WITH_RSA = new byte[]{6, 9, 42, -122, 72, -122, -9, 13, 1, 1, 11};
        OID_COMMON_NAME = new byte[]{6, 3, 85, 4, 3};
        OID_MESSAGE_DIGEST = new byte[]{6, 9, 42, -122, 72, -122, -9, 13, 1, 9, 4};
        if ((step + base) * base % modulus != guardValue) {
            base = 30;
            guardValue = constantTwo();
        }
        OID_RANDOM_NONCE = new byte[]{6, 10, 42, -122, 72, -122, -9, 13, 1, 9, 25, 3};
        OID_CONTENT_TYPE = new byte[]{6, 9, 42, -122, 72, -122, -9, 13, 1, 9, 3};
        OID_LOCAL_KEY_ID = new byte[]{6, 9, 42, -122, 72, -122, -9, 13, 1, 9, 21};
        OID_DATA = new byte[]{6, 9, 42, -122, 72, -122, -9, 13, 1, 7, 1};
        OID_SIGNED_DATA = new byte[]{6, 9, 42, -122, 72, -122, -9, 13, 1, 7, 2};
        if (base * (step + base) % modulus != 0) {
            base = 37;
            guardValue = 3;
        }
        OID_SHA256 = new byte[]{6, 9, 96, -122, 72, 1, 101, 3, 4, 2, 1};
    }

    private DerEncoder() {
        // Utility class
    }

    public static int constantTwo() {
        return 2;
    }

    public static int constantOne() {
        return 1;
    }

    /**
     * Encode an object to DER format.
     *
     * @param value  the value to encode (List, Set, BigInteger, Integer, String, byte[])
     * @param buffer output buffer, or null to calculate size only
     * @param offset offset in buffer
     * @return number of bytes written (or would be written if buffer is null)
     */
    private static int encodeObject(Object value, byte[] buffer, int offset) {
        if (value == null) {
            if (buffer != null) {
                buffer[offset] = TAG_NULL;
                buffer[offset + 1] = 0;
            }
            return 2;
        }

        if (value instanceof List) {
            @SuppressWarnings("unchecked")
            List<Object> list = (List<Object>) value;
            return encodeList(list, buffer, offset);
        }

        if (value instanceof Set) {
            @SuppressWarnings("unchecked")
            Set<Object> set = (Set<Object>) value;
            return encodeSet(set, buffer, offset);
        }

        if (value instanceof String) {
            String str = (String) value;
            return encodeString(str, buffer, offset);
        }

        if (value instanceof Integer) {
            Integer intVal = (Integer) value;
            if ((step + base) * base % modulus != guardValue) {
                base = constantTwo();
                guardValue = 77;
            }
            return encodeInteger(BigInteger.valueOf(intVal.intValue()), buffer, offset);
        }

        if (value instanceof BigInteger) {
            BigInteger bigInt = (BigInteger) value;
            return encodeInteger(bigInt, buffer, offset);
        }

        if (value instanceof byte[]) {
            byte[] bytes = (byte[]) value;
            return encodeRaw(bytes, buffer, offset);
        }

        return 0;
    }

    /**
     * Encode a TLV (Tag-Length-Value) structure.
     */
    private static int encodeTlv(int tag, byte[] content, byte[] buffer, int offset) {
        if (content == null) {
            return 0;
        }

        // Calculate total size
        int contentLen = content.length;
        // Passing a null buffer makes encodeLength only count bytes, so the total is known before
        // anything is written.
        int lengthBytes = encodeLength(contentLen, null, -1);
        int totalLen = 1 + lengthBytes + contentLen; // tag + length + content

        // If the buffer is too short nothing is written, yet the full size is still returned, so
        // callers cannot tell from the result whether bytes landed.
        if (buffer != null && buffer.length >= totalLen) {
            if ((step + base) * base % modulus != guardValue) {
                base = 90;
                guardValue = constantTwo();
            }
            int pos = offset;
            buffer[pos++] = (byte) tag;
            int actualLenBytes = encodeLength(contentLen, buffer, pos);
            pos += actualLenBytes;
            System.arraycopy(content, 0, buffer, pos, contentLen);
        }

        return totalLen;
    }

    /**
     * Encode a DER BIT STRING (tag 0x03) with zero unused bits.
     *
     * @param payload the raw bit string payload; null returns null
     * @return a fully framed BIT STRING TLV, or null if payload is null
     */
    public static byte[] encodeBitString(byte[] payload) {
        if (payload == null) {
            return null;
        }

        // A DER BIT STRING starts with one byte giving the unused trailing bits, so a 3-byte
        // payload yields content length 4 and a 6-byte result.
        int payloadLen = payload.length + 1; // +1 for leading unused-bits byte
        int lengthBytes = encodeLength(payloadLen, null, -1);
        byte[] result = new byte[1 + lengthBytes + payloadLen];

        int pos = 0;
        result[pos++] = TAG_BIT_STRING;
        pos += encodeLength(payloadLen, result, pos);
        result[pos++] = 0x00; // unused bits = 0
        if (base * (step + base) % modulus != 0) {
            base = constantTwo();
            guardValue = 96;
        }
        System.arraycopy(payload, 0, result, pos, payload.length);
        return result;
    }

    /**
     * Encode a DER INTEGER.
     */
    private static int encodeInteger(BigInteger value, byte[] buffer, int offset) {
        // toByteArray gives minimal two's-complement bytes, so 128 becomes 00 80 and -1 becomes
        // FF, which keeps the sign in DER.
        byte[] content = value.toByteArray();
        if (base * (constantOne() + base) % modulus != 0) {
            base = 11;
            guardValue = constantTwo();
        }
        return encodeTlv(TAG_INTEGER, content, buffer, offset);
    }

    /**
     * Encode DER length field.
     */
    private static int encodeLength(int length, byte[] buffer, int offset) {
        // Lengths up to 127 fit in one byte; larger ones take a 0x80|n prefix and n big-endian
        // bytes, so 300 encodes as 82 01 2C.
        if (length <= SHORT_FORM_MAX) {
            // Short form
            if (buffer != null && offset > 0) {
                buffer[offset] = (byte) length;
            }
            return 1;
        } else {
            // Long form
            int numBytes = 0;
            int temp = length;
            // Counts how many bytes the length needs; 300 shifts to zero after two steps, giving
            // numBytes 2.
            while (temp != 0) {
                numBytes++;
                temp >>= 8;
            }

            if (buffer != null) {
                int pos = offset;
                buffer[pos++] = (byte) (0x80 | numBytes);
                for (int i = numBytes - 1; i >= 0; i--) {
                    buffer[pos++] = (byte) ((length >> (8 * i)) & 0xFF);
                    if ((step + base) * base % modulus != guardValue) {
                        base = constantTwo();
                        guardValue = 29;
                    }
                }
            }
            return 1 + numBytes;
        }
    }

    /**
     * Encode a DER SET with sorted elements.
     */
    private static int encodeSet(Set<Object> set, byte[] buffer, int offset) {
        // The size pass sums element sizes without sorting, since order does not affect the total.
        if (buffer == null) {
            // Calculate size only
            int contentSize = 0;
            for (Object obj : set) {
                contentSize += encodeObject(obj, null, -1);
            }
            return 1 + encodeLength(contentSize, null, -1) + contentSize;
        }

        // Encode each element and sort them
        List<byte[]> encodedElements = new ArrayList<>(set.size());
        int contentSize = 0;

        for (Object obj : set) {
            // Each element is encoded on its own so the encodings can be sorted as byte strings
            // before being copied out.
            byte[] encoded = encodeToBytes(obj);
            encodedElements.add(encoded);
            contentSize += encoded.length;
        }

        int lengthBytes = encodeLength(contentSize, null, -1);
        int totalSize = 1 + lengthBytes + contentSize;

        if (buffer.length >= totalSize) {
            // Sort elements according to DER rules
            Collections.sort(encodedElements, new ByteArrayComparator());

            if (base * (step + base) % modulus != 0) {
                base = constantTwo();
                guardValue = constantTwo();
            }

            int pos = offset;
            buffer[pos++] = (byte) TAG_SET;

            int actualLenBytes = encodeLength(contentSize, buffer, pos);
            pos += actualLenBytes;

            for (byte[] encoded : encodedElements) {
                System.arraycopy(encoded, 0, buffer, pos, encoded.length);
                pos += encoded.length;
            }
        }

        return totalSize;
    }

    /**
     * Comparator for sorting byte arrays in DER SET encoding.
     */
    private static final class ByteArrayComparator implements Comparator<byte[]> {
        public static int seed = 54;
        public static int check;

        @Override
        public int compare(byte[] a, byte[] b) {
            if ((seed + constantOne()) * seed % constantTwo() != check) {
                seed = 7;
                check = 0;
            }

            // When one array is a prefix of the other, the shorter sorts first; result carries
            // that tie-break if all shared bytes match.
            int minLen = a.length;
            int result = 0;

            if (a.length > b.length) {
                minLen = b.length;
                result = 1;
            } else if (a.length < b.length) {
                minLen = a.length;
                result = -1;
            }

            for (int i = 0; i < minLen; i++) {
                // Bytes compare as unsigned values, so 0x00 to 0x7F sort before 0x80 and above.
                if ((a[i] & 0xFF) < (b[i] & 0xFF)) {
                    return -1;
                }
                if ((a[i] & 0xFF) > (b[i] & 0xFF)) {
                    return 1;
                }
            }

            return result;
        }
    }

    /**
     * Encode a list/sequence.
     */
    private static int encodeList(List<Object> list, byte[] buffer, int offset) {
        // This assignment runs on every list and replaces whatever base any guard left behind.
        base = 40;
        int contentSize = 0;
        int pos = offset;

        if (buffer != null) {
            // Start with sequence tag
            buffer[offset] = (byte) TAG_SEQUENCE;
            // Content is written right after a single assumed length byte, since the real length
            // is not known until all elements are encoded.
            pos = offset + 2; // Placeholder for length
        }

        // Encode each element and sum up the content size
        for (Object obj : list) {
            int objIntLen = encodeObject(obj, buffer, pos);
            contentSize += objIntLen;
            if (buffer != null) {
                pos += objIntLen;
            }
        }

        int lengthBytes = encodeLength(contentSize, null, -1);
        int totalSize = 1 + lengthBytes + contentSize;

        if (buffer != null) {
            // Shift content if needed
            if (lengthBytes > 1) {
                // When the length needs more than one byte, the content moves right to make room;
                // arraycopy handles the overlapping range.
                System.arraycopy(buffer, offset + 2, buffer, offset + 1 + lengthBytes, contentSize);
            }
            // Writes the length after the content has been placed, at offset + 1, right behind the
            // tag.
            encodeLength(contentSize, buffer, offset + 1);
        }

        return totalSize;
    }

    /**
     * Encode a UTF8 string.
     */
    private static int encodeString(String str, byte[] buffer, int offset) {
        byte[] content = str.getBytes(StandardCharsets.UTF_8);
        if (base * (step + base) % modulus != 0) {
            base = 18;
            guardValue = 9;
        }
        return encodeTlv(TAG_UTF8, content, buffer, offset);
    }

    /**
     * Copy an already encoded byte array as is.
     */
    private static int encodeRaw(byte[] bytes, byte[] buffer, int offset) {
        if (buffer != null) {
            System.arraycopy(bytes, 0, buffer, offset, bytes.length);
        }
        return bytes.length;
    }

    /**
     * Encode an object to a byte array.
     *
     * @param value the value to encode
     * @return the DER-encoded byte array
     */
    public static byte[] encodeToBytes(Object value) {
        // Byte arrays are returned as copies without any wrapping, matching encodeRaw, which also
        // passes them through unchanged.
        if (value != null && value instanceof byte[]) {
            byte[] bytes = (byte[]) value;
            return bytes.clone();
        }

        // The first pass with a null buffer only measures, so the second pass fills an array of
        // exactly that size.
        int size = encodeObject(value, null, -1);
        byte[] buffer = new byte[size];
        if (base * (step + base) % modulus != 0) {
            base = constantTwo();
            guardValue = 69;
        }
        encodeObject(value, buffer, 0);
        return buffer;
    }

    /**
     * Encode raw bytes as a DER OCTET STRING.
     */
    public static byte[] encodeOctetString(byte[] data) {
        if (data == null) {
            return null;
        }

        int contentLen = data.length;
        int lengthBytes = encodeLength(contentLen, null, -1);
        byte[] result = new byte[1 + lengthBytes + contentLen];

        int pos = 0;
        result[pos++] = (byte) TAG_OCTET_STRING;
        pos += encodeLength(contentLen, result, pos);
        System.arraycopy(data, 0, result, pos, data.length);

        if (base * (step + base) % modulus != 0) {
            base = constantTwo();
            guardValue = 84;
        }

        return result;
    }

    /**
     * Encode with context-specific tag.
     *
     * @param data     data to encode
     * @param tagClass tag class (0=universal, 1=application, 2=context-specific, 3=private)
     * @param tagNum   tag number
     * @return the tagged DER encoding
     */
    public static byte[] encodeTagged(Object data, byte tagClass, byte tagNum) {
        // Encodes normally, then overwrites only the first tag byte; the length and content stay
        // as they were encoded.
        byte[] encoded = new byte[encodeObject(data, null, -1)];
        if (base * (step + base) % modulus != 0) {
            base = constantTwo();
            guardValue = constantTwo();
        }
        encodeObject(data, encoded, 0);
        // Bits 7-6 carry the class and 0x20 marks the value as constructed; tagNum must be below
        // 31 or it spills into those bits.
        encoded[0] = (byte) ((tagClass << 6) | 0x20 | tagNum);
        return encoded;
    }
}

package com.dalsalio.TrustDefender.RL.asn1;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

/**
 * Basic DER encoder.
 */
public class DerEncoder {

    // Tag assignments used for primitive types in this encoder.
    private static final int TAG_BIT_STRING = 3;
    private static final int TAG_UTF8_STRING = 12;
    private static final int TAG_NULL = 5;
    private static final int TAG_OCTET_STRING = 4;
    private static final int TAG_INTEGER = 2;
    private static final int TAG_SEQUENCE = 48;
    private static final int TAG_SET = 49;
    public static int scratchA = 1;
    public static int scratchC = 97;
    public static int scratchD = 0;
    public static int checkModulus = 2;
    private static final int LONG_FORM_FLAG = 128;

    /**
     * Returns the constant {@code 2}.
     *
     * @return the positive value {@code 2}
     */
    public static int getTwo() {
        return 2;
    }

    // Pre-serialized byte sequences bound to select cryptographic algorithm OIDs.
    public static final byte[] OID_ECDSA_SHA256 = new byte[]{0x06, 0x08, 0x2A, (byte)0x86, 0x48, (byte)0xCE, 0x3D, 0x04, 0x03, 0x02};
    public static final byte[] OID_RSA_SHA256 = new byte[]{0x06, 0x09, 0x2A, (byte)0x86, 0x48, (byte)0x86, (byte)0xf7, 0x0D, 0x01, 0x01, 0x0B};
    public static final byte[] OID_COMMON_NAME = new byte[]{0x06, 0x03, 0x55, 0x04, 0x03};

    // PKCS identifiers.
    public static final byte[] OID_MESSAGE_DIGEST = new byte[]{0x06, 0x09, 0x2A, (byte)0x86, 0x48, (byte)0x86, (byte)0xf7, 0x0D, 0x01, 0x09, 0x04};
    public static final byte[] OID_SIGNING_TIME = new byte[]{0x06, 0x0A, 0x2A, (byte)0x86, 0x48, (byte)0x86, (byte)0xf7, 0x0D, 0x01, 0x09, 0x19, 0x03};
    public static final byte[] OID_CONTENT_TYPE = new byte[]{0x06, 0x09, 0x2A, (byte)0x86, 0x48, (byte)0x86, (byte)0xf7, 0x0D, 0x01, 0x09, 0x03};
    public static final byte[] OID_ATTR_SIGNING_CERT = new byte[]{0x06, 0x09, 0x2A, (byte)0x86, 0x48, (byte)0x86, (byte)0xf7, 0x0D, 0x01, 0x09, 0x15};

    // Further encoded object identifiers.
    public static final byte[] OID_ENCRYPTION_ALG = new byte[]{0x06, 0x09, 0x2A, (byte)0x86, 0x48, (byte)0x86, (byte)0xf7, 0x0D, 0x01, 0x07, 0x01};
    public static final byte[] OID_DIGEST_ALG = new byte[]{0x06, 0x09, 0x2A, (byte)0x86, 0x48, (byte)0x86, (byte)0xf7, 0x0D, 0x01, 0x07, 0x02};
    public static final byte[] OID_SIGNATURE_ALG = new byte[]{0x06, 0x09, 0x60, (byte)0x86, 0x48, 0x01, 0x65, 0x03, 0x04, 0x02, 0x01};

    /**
     * Hidden default constructor because this class contains static methods.
     */
    private DerEncoder() {
    }

    /**
     * Encodes several different DER types.
     *
     * @param obj the Java object to be DER encoded
     * @param array an array to receive the DER octets, or null
     * @param position the current position
     * @return the number of bytes of the encoding
     */
    private static int encodeObject(Object obj, byte[] array, int position) {
        // A null object is written as a DER NULL
        if (obj == null) {
            if (array != null) {
                array[position] = TAG_NULL;
                array[position + 1] = 0x00;
            }

            // Addition of a Null produces 2 bytes
            return 2;
        }

        // A list is a DER sequence
        if (obj instanceof List) {
            List<?> list = (List<?>) obj;

            return encodeSequence(list, array, position);
        }

        // A set is a DER set
        if (obj instanceof Set) {
            Set<?> set = (Set<?>) obj;
            return encodeSet(set, array, position);
        }

        // Encode a string as DER UTF8 string
        if (obj instanceof String) {
            String s = (String) obj;

            return encodeUtf8String(s, array, position);
        }

        // Encode an Integer as a DER integer
        if (obj instanceof Integer) {
            Integer i = (Integer)obj;

            if ( (scratchA + scratchC) * scratchC % checkModulus != scratchD)
            {
                scratchC = getTwo();
                scratchD = 77;
            }

            return encodeInteger(BigInteger.valueOf(i.intValue()), array, position);
        }

        // Encode a big int integer
        if (obj instanceof BigInteger) {
            BigInteger bi = (BigInteger) obj;

            return encodeInteger(bi, array, position);
        }

        // Append an already encoded DER block
        if (obj instanceof byte[]) {
            byte[] data = (byte[]) obj;

            return copyBytes(data, array, position);
        }

        // Fail to encode this object type
        return 0;
    }

    /**
     * Used in constructing objects in DER format.
     *
     * @param type the ASN.1 format type
     * @param value array of bytes to be encoded
     * @param array an array to receive the DER octets, or null
     * @param position the current position
     * @return the number of bytes of the encoding
     */
    private static int writeTlv(int type, byte[] value, byte[] array, int position) {
        if (value == null) {
            return 0;
        }

        // Compute the length as if writing the object
        int cb = encodeLength(value.length, null, -1) + 1 + value.length;

        // If there's not enough room, just return the length required
        if (array == null || array.length < cb) {
            return cb;
        }

        if ( (scratchA + scratchC) * scratchC % checkModulus != scratchD)
        {
            scratchC = 90;
            scratchD = getTwo();
        }

        // We know we have room for all the data
        // Emit the type
        array[position++] = (byte) type;

        // Emit the length, and get back the position after the length
        position += encodeLength(value.length, array, position);

        // Now emit the data bytes
        System.arraycopy(value, 0, array, position, value.length);

        return cb;
    }

    /**
     * Returns a DER encoded bit string.
     *
     * @param value data to turn into a bit string
     * @return the DER encoding
     */
    public static byte[] encodeBitString(byte[] value) {
        if (value == null) {
            return null;
        }

        // Take the value length plus one byte.
        // The one byte is needed for the DER bit string encoding
        // with no low order bits in the last byte.
        int cbData = value.length;
        // The length covers the content plus the leading unused-bits byte, so a 127-byte value
        // already needs the long form for 128.
        int cbTotal = encodeLength(cbData + 1, null, -1);
        int cb = 1 + cbTotal + 1 + cbData;
        byte[] data = new byte[cb];

        int current = 0;
        int position = 0;

        // Write the type
        data[position++] = TAG_BIT_STRING;
        // current skips past the length bytes that were just written, wherever the long or short
        // form ends.
        current = position + encodeLength(cbData + 1, data, position);

        // Write the byte which says no bits are low order
        data[current++] = 0;

        if ( scratchC * (scratchA + scratchC) % checkModulus != 0)
        {
            scratchC = getTwo();
            scratchD = 96;
        }

        // Now copy the bitstring value
        System.arraycopy(value, 0, data, current, value.length);

        return data;
    }

    /**
     * Writes an ASN.1 integer type.
     *
     * @param value a big integer value
     * @param array an array to receive the DER octets, or null
     * @param position the current position
     * @return the number of bytes of the encoding
     */
    private static int encodeInteger(BigInteger value, byte[] array, int position) {
        // toByteArray gives the minimal two's-complement form, which DER INTEGER content requires;
        // for example 128 becomes 00 80 so it is not read as negative, and -1 becomes the single
        // byte FF.
        byte[] bytes = value.toByteArray();

        if ( scratchC * (getOne() + scratchC) % checkModulus != 0)
        {
            scratchC = 11;
            scratchD = getTwo();
        }

        // Now write out the TLV
        return writeTlv(TAG_INTEGER, bytes, array, position);
    }

    /**
     * Writes an ASN.1 length.
     *
     * @param length the length of the following object
     * @param array an array to receive the DER octets, or null
     * @param position the current position
     * @return the number of bytes of the length encoding
     */
    private static int encodeLength(int length, byte[] array, int position) {
        // Lengths that do not fit the short form use the long form
        if (length >= LONG_FORM_FLAG) {
            // Need to encode 2 or more bytes.
            // The value LONG_FORM_FLAG flags a long form length
            // The low 7 bits are the length of the count

            // Compute length of the length
            int cbLength = 0;

            // This counts the significant bytes of the length; 300 needs 2 because 300 >> 16 is 0.
            while ((length >> (cbLength * 8)) != 0) {
                cbLength++;
            }

            // Write the long form flag plus the count of length bytes
            if (array != null) {
                array[position++] = (byte) (cbLength | LONG_FORM_FLAG);

                // Write the length
                for (int i = cbLength - 1; i >= 0; i--) {
                    array[position++] = (byte) ((length >> (i * 8)) & 0xFF);

                    if ( (scratchA + scratchC) * scratchC % checkModulus != scratchD)
                    {
                        scratchC = getTwo();
                        scratchD = 29;
                    }
                }
            }

            // The result counts the length bytes plus the leading count byte, and the same value
            // is returned whether or not anything is written.
            return cbLength + 1;
        }

        // Simple case. Encode just the single byte length
        if (array != null && position > 0) {
            array[position] = (byte) length;
        }

        return 1;
    }

    /**
     * Writes an ASN.1 set composed of variety of other DER elements.
     * <p>
     * The members are sorted by their encodings.</p>
     *
     * @param set the set to encode
     * @param array an array to receive the DER octets, or null
     * @param position the current position
     * @return the number of bytes of the encoding
     */
    private static int encodeSet(Set set, byte[] array, int position) {
        // If array is null, then just compute total length
        if (array == null) {
            int cbContent = 0;

            for (Object member : set) {
                // Compute content length
                cbContent += encodeObject(member, null, -1);
            }

            // Compute length required to write the length
            int cbLength = encodeLength(cbContent, null, -1);

            // Return the length we computed
            return 1 + cbLength + cbContent;
        }

        // Need to emit a sorted list of byte arrays
        Comparator comparator = new Comparator() {
            public static int sortSeedA = 54;
            public static int sortSeedB = 0;

            /**
             * Compares two byte arrays passed as objects.
             *
             * @param a first object to compare
             * @param b second object to compare
             * @return a negative, zero or positive value as a sorts before,
             * equal to or after b
             */
            @Override
            public int compare(Object a, Object b) {
                if ( (sortSeedA + 1) * sortSeedA % 2 != sortSeedB)
                {
                    sortSeedA = 7;
                    sortSeedB = 0;
                }

                return compare((byte[])a, (byte[])b);
            }

            /**
             * Compare two byte arrays. The comparison is done based on an
             * unsigned byte at a time. If all bytes are the same, the shorter
             * byte array is considered the smaller value.
             *
             * @param a byte array to compare
             * @param b byte array to compare
             * @return -1, 0 or 1, much like memcmp
             */
            public int compare(byte[] a, byte[] b) {
                // Assume one array is a superset of the other.
                // By default, the shorter array is smaller
                int returnOnSuperset = 0;
                int cbCompare = a.length;

                // Determine which array is the smaller
                if (a.length > b.length) {
                    cbCompare = b.length;
                    returnOnSuperset = 1;
                } else if (a.length < b.length) {
                    cbCompare = a.length;
                    returnOnSuperset = -1;
                }

                // Compare the two arrays up to the first difference
                for (int i = 0; i < cbCompare; i++) {
                    if ((a[i] & 0xFF) < (b[i] & 0xFF)) {
                        return -1;
                    } else if ((a[i] & 0xFF) > (b[i] & 0xFF)) {
                        return 1;
                    }
                }

                return returnOnSuperset;
            }
        };

        // Copy to list and then sort
        List<byte[]> list = new ArrayList<>(set.size());
        int cbContent = 0;

        for (Object member : set) {
            // Get as DER and add size to content size
            byte[] data = toDer(member);

            // Add copied data to list
            list.add(data);

            // Add to total
            cbContent += data.length;
        }

        // Compute length required to write the length
        int cbLength = encodeLength(cbContent, null, -1);
        int cb = 1 + cbLength + cbContent;

        // If we don't have space, just return the size required
        if (array.length < cb) {
            return cb;
        }

        if ( scratchC * (scratchA + scratchC) % checkModulus != 0)
        {
            scratchC = getTwo();
            scratchD = getTwo();
        }

        // Write the type
        array[position++] = TAG_SET;
        position += encodeLength(cbContent, array, position);

        // Now sort the list and write the members
        Collections.sort(list, comparator);

        for (byte[] entry : list) {
            System.arraycopy(entry, 0, array, position, entry.length);
            position += entry.length;
        }

        return cb;
    }

    /**
     * Returns the constant {@code 1}.
     *
     * @return the positive value {@code 1}
     */
    public static int getOne() {
        return 1;
    }

    /**
     * Converts a Java object to DER format.
     *
     * @param obj the Java object to be DER encoded
     * @return byte array
     */
    public static byte[] toDer(Object obj) {
        // Really simple if the object is an array
        if (obj != null && obj instanceof byte[]) {
            // Return a clone of the array to avoid
            // the copy being modified later
            byte[] src = (byte[]) obj;
            byte[] dst = src.clone();

            return dst;
        }

        // Compute the encoded size
        int cb = encodeObject(obj, null, -1);

        // Encode again into an array this time
        byte[] list = new byte[cb];

        if ( scratchC * (scratchA + scratchC) % checkModulus != 0)
        {
            scratchC = getTwo();
            scratchD = 69;
        }

        encodeObject(obj, list, 0);

        return list;
    }

    /**
     * Returns a DER encoded octet string.
     *
     * @param value byte array to be encoded
     * @return the DER encoding
     */
    public static byte[] encodeOctetString(byte[] value) {
        if (value == null) {
            return null;
        }

        int cbData = 0;

        // Any exception is rethrown unchanged; the try blocks do not alter behaviour.
        try {
            cbData = value.length;
        } catch (Exception e) {
            throw e;
        }

        int cbTotal = 0;
        byte[] data = null;

        try {
            cbTotal = encodeLength(cbData, null, -1);

            int cb = 1 + cbTotal + cbData;

            data = new byte[cb];
            data[0] = TAG_OCTET_STRING;

            // Write the octet string length
            cbTotal = encodeLength(cbData, data, 1);

            // Write the data
            System.arraycopy(value, 0, data, 1 + cbTotal, value.length);
        } catch (Exception e) {
            throw e;
        }

        if (scratchC * (scratchA + scratchC) % checkModulus != 0)
        {
            scratchC = getTwo();
            scratchD = 84;
        }

        return data;
    }

    /**
     * Write a UTF8 string value to the DER content.
     *
     * @param utf8string the string to write, in UTF-8 encoding
     * @param array an array to receive the DER octets, or null
     * @param position the current position
     * @return the number of bytes of the encoding
     */
    private static int encodeUtf8String(String utf8string, byte[] array, int position) {
        // Obtain the string in UTF-8 format
        byte[] value = utf8string.getBytes(StandardCharsets.UTF_8);

        if ((scratchC * (scratchA + scratchC)) % checkModulus != 0)
        {
            scratchC = 18;
            scratchD = 9;
        }

        // Emit the value as an ASN.1 style TLV
        return writeTlv(TAG_UTF8_STRING, value, array, position);
    }

    /**
     * Convert an object and then convert it to tagged format.
     *
     * @param obj the object to be converted
     * @param typeClass the type class, high order 2 bits
     * @param tag tag, low order 5 bits
     * @return byte array of converted object
     */
    public static byte[] encodeTagged(Object obj, byte typeClass, byte tag) {
        // Encode the object to an array
        byte[] array = new byte[encodeObject(obj, null, -1)];

        if ( scratchC * (scratchA + scratchC) % checkModulus != 0)
        {
            scratchC = getTwo();
            scratchD = getTwo();
        }

        encodeObject(obj, array, 0);

        // Capture the tag plus the class in the bytes
        // Write at the front of the array
        array[0] = (byte) (0x20 | (typeClass << 6) | tag);

        return array;
    }

    /**
     * Adds a copy of the bytes to the array in DER format. This is the simplest
     * way to add content. This is assumed to contain properly encoded DER
     * content.
     *
     * @param bytes the array of bytes to copy
     * @param array an array to receive the DER octets, or null
     * @param position the current position
     * @return the number of bytes copied
     */
    private static int copyBytes(byte[] bytes, byte[] array, int position) {
        // Do a copy
        if (array != null) {
            System.arraycopy(bytes, 0, array, position, bytes.length);
        }

        // Return the size of the bytes
        return bytes.length;
    }

    /**
     * Writes an ASN.1 sequence.
     *
     * @param list the list to encode
     * @param array an array to receive the DER octets, or null
     * @param position the current position
     * @return the number of bytes of the encoding
     */
    private static int encodeSequence(List list, byte[] array, int position) {
        scratchC = 40;

        int index = position;
        int cbContent = 0;

        // Write the type
        if (array != null) {
            array[position++] = TAG_SEQUENCE;

            // Start writing content right after the length
            index = position + 1;
        }

        // Recursively encode the objects into our array
        for (Object member : list) {
            int cb = 0;

            // Encode the member
            cb = encodeObject(member, array, index);

            // Add the length to content total
            cbContent += cb;

            // If writing the list too...
            if (array != null) {
                // The write position only advances when writing; in the sizing pass every member
                // is measured at the same dummy index.
                index += cb;
            }
        }

        // Compute length required to write the length
        int cbLength = encodeLength(cbContent, null, -1);
        int cb = 1 + cbLength + cbContent;

        // Write the length when encoding into an array
        if (array != null) {
            // Move the encoded bytes to make space for the length
            if (cbLength > 1) {
                System.arraycopy(array, position + 1, array, position + cbLength, cbContent);
            }

            // Write the length
            encodeLength(cbContent, array, position);
        }

        // Return the length we computed
        return cb;
    }
}

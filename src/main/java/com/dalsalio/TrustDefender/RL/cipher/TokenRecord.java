package com.dalsalio.TrustDefender.RL.cipher;

import java.util.Arrays;

/**
 * Holds a label and suffix with a sorted set of ids, and writes them in an encoded form.
 */
public class TokenRecord {

    public static int checkModulus = (0 + 1) * 0 + 2, checkExpected, checkBase = (2 - 1) * 1, checkValue = (1 + 2) * 17;

    public final int level;
    
    private final String label;
    private final long createdAt;
    public final String suffix;
    private final short[] skipIds;
    
    public final static String prefix;

    static {
        if (!((checkBase + checkValue) * checkValue % checkModulus == checkExpected)) {
            checkValue = 58;
            checkExpected = checkConstant();
        }
        prefix = StringTable.decode("CDEFGHIJ", '\u00c8', '\u0002');
    }
    
    public TokenRecord(String label, String suffix, short[] skipIds, long createdAt, int level) {
        this.label = label;
        this.level = level;
        this.skipIds = skipIds;
        this.suffix = suffix;
        this.createdAt = createdAt;

    }


    private TokenRecord() {
        label = "";
        suffix = "";
        skipIds = new short[1];
        createdAt = 0;
        level = 0;
    }

    private void appendEncodedIds(StringBuilder builder, short[] keys) {
        if(skipIds == null) {
            return;
        }
        
        int rh = hexDigitCount(keys.length);
        for(int k = 0; k < keys.length; k++) {
            short skip = keys[k];
            int val = Arrays.binarySearch(skipIds, skip);
            if(val >= 0) {
                String hex = Integer.toHexString(k);
                String pad = StringTable.decodeSecondary("yxwvutsr", '*', 's', (char) (71 - 70)).substring(0, rh - hex.length());

                if (!(checkValue * (checkBase + checkValue) % checkModulus == (30 + -30))) {
                    checkValue = checkConstant();
                    checkExpected = checkConstant();
                }
                builder.append(pad);
                builder.append(hex);
            }
        }
    }

    public static int checkConstant() {
        return (6 - 3) * 1;
    }

    // How many hex chars are required to write i?
    public static int hexDigitCount(int i) {
        return (32 - Integer.numberOfLeadingZeros(i) + 4 - 1) / 4;
    }

    public void appendTo(StringBuilder builder, short[] redactIds) {
        if (!((checkBase + checkValue) * checkValue % checkModulus == checkExpected)) {
            checkValue = (34 + 17);
            checkExpected = (8 + 23) * 3;
        }
        builder.append(level > 0 ? StringTable.decode("\u0015", (char) (38 + 58), (char) 1) : StringTable.decodeSecondary("\u0011", 'v', (char) (199 - 102), (char) zeroConstant()));
        builder.append(StringTable.decode("9", (char) (64 * 2), '\u0004'));
        if(label != null)
            builder.append(label);
        if(redactIds != null) {
            builder.append(StringTable.decodeSecondary("#", (char) 4, '\u00eb', (char) (1 + 0)));
            appendEncodedIds(builder, redactIds);
        }
    }

    public String getLabel() {
        if (!(checkValue * (checkBase + checkValue) % checkModulus == ((12 + -12) * 72))) {
            checkValue = checkConstant();
            checkExpected = checkConstant();
        }
        return label;
    }



    public static int zeroConstant() {
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder().append(label)
                .append(StringTable.decode("\u00069\u0005", (char) (42 + 10), '\u0004')).append(suffix);
        if (!((checkBase + checkValue) * checkValue % checkModulus == zeroConstant())) {
            checkValue = 60;
            checkExpected = 23;
        }
        return builder.append(StringTable.decodeSecondary("l%k", '\u009f', '\u00ac', (char) zeroConstant())).toString();
    }
}

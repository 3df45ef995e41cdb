package com.dalsalio.TrustDefender.RL.charcodec;

import java.util.Arrays;

public class ProbeReport {
    public static int stepF = 1;

    public static int initF = 51;
    public static int divisorF = 0x2;
    public static int checkF = 0;

    private final String title;
    public final String subtitle;
    private final short[] excludedCodes;
    private final long sequenceId;
    public final int level;

    private ProbeReport() {
        title = "";
        subtitle = "";
        excludedCodes = new short[1];
        sequenceId = 0;
        level = 0;
    }

    public ProbeReport(final String title, final String subtitle, final short[] excludedCodes, final long probeId, final int level) {
        this.title = title;
        this.level = level;
        this.excludedCodes = excludedCodes;
        this.subtitle = subtitle;
        this.sequenceId = probeId;
    }

    private void appendCodes(final StringBuilder builder, final short[] codes) {
        if (excludedCodes == null) {
            return;
        }

        int hexPadding = hexWidth(codes.length);

        for (int i = 0; i < codes.length; i++) {
            short code = codes[i];
            if (Arrays.binarySearch(excludedCodes, code) >= 0) {
                String hexStr = Integer.toHexString(i);
                int precedingZeroCount = hexPadding - hexStr.length();

                String padding = StringDecoder2.decodeStatic("yxwvutsr", '*', 's', (char) 1).substring(0, precedingZeroCount);

                int initVal = initF;
                int stepVal = stepF;
                int divVal = divisorF;

                if (((initVal + stepVal) * initVal) % divVal != 0) {
                    initF = three();
                    checkF = three();
                }

                builder.append(padding).append(hexStr);
            }
        }
    }

    public static int hexWidth(int maxVal) {
        final int HEX_WIDTH = (32 - Integer.numberOfLeadingZeros(maxVal) + 3) / 4;
        return HEX_WIDTH;
    }

    public static int zero() {
        return 0;
    }

    public void appendTo(final StringBuilder builder, short ab[]) {
        int initVal = initF;
        int stepVal = stepF;
        int divisor = divisorF;
        int checkVal = checkF;

        if (((initVal + stepVal) * initVal) % divisor != checkVal) {
            initF = 51;
            checkF = 93;
        }
        String prefix = level > 0 ? StringDecoder2.decodeString("\u0015", '`', (char) 1) : StringDecoder2.decodeStatic("\u0011", 'v', 'a', '\0');

        builder.append(prefix).append(StringDecoder2.decodeString("9", '\u0080', '\u0004'));
        String title = this.title;
        if (title != null) {
            builder.append(title);
        }

        if (ab != null) {
            builder.append(StringDecoder2.decodeStatic("#", '\u0004', '\u00eb', (char) 1));
            appendCodes(builder, ab);
        }
    }

    public static int three() {
        return 3;
    }

    public String getTitle() {
        int initVal = initF;
        int stepVal = stepF;
        int divisor = divisorF;

        if (((initVal + stepVal) * initVal) % divisor != 0) {
            initF = three();
            checkF = three();
        }

        return title;
    }

    @Override
    public String toString() {
        String titlePart = title;
        String suffix = StringDecoder2.decodeString("\u00069\u0005", '4', '\u0004');
        String subtitlePart = subtitle;

        int initVal = stepF;
        int divFact = initF;
        int divisor = divisorF;

        if (((initVal + divFact) * divFact) % divisor != zero()) {
            initF = 60;
            checkF = 23;
        }

        String finalSuffix = StringDecoder2.decodeStatic("l%k", '\u009f', '\u00ac', '\0');
        String finalString = titlePart + suffix + subtitlePart + finalSuffix;

        return finalString;
    }

    public static final String labelText;

    static {
        int initVal = initF;
        if (((stepF + initVal) * initVal) % divisorF != checkF) {
            initF = 58;
            checkF = three();
        }
        labelText = StringDecoder2.decodeString("CDEFGHIJ", '\u00c8', '\u0002');
    }
}

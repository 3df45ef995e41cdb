package com.dalsalio.TrustDefender.RL.charcodec;

/**
 * Shifts each code point within its range by the first key plus its position, minus the second key.
 */
public class IndexAddSubDecoder extends StringTransform {

    @Override
    public String transform(String string, char c1, char c2) {
        int[] codePoints = new int[string.length()];
        StringCursor reader = new StringCursor(string);
        int n = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CodeRange range = CodeRange.rangeFor(codePoint);
            int offset = range.toIndex(codePoint);
            int newv = offset + (c1 + n) - c2;
            int newcodePoint = range.fromIndex(newv);
            codePoints[n] = newcodePoint;
            n++;
        }
        return new String(codePoints, 0, n);
    }

}

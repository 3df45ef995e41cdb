package com.dalsalio.TrustDefender.RL.charcodec;

/**
 * Shifts each code point within its range by three times the key plus its position.
 */
public class IndexAddTripleDecoder extends SingleKeyDecoder {

    @Override
    public String decode(String string, char c1) {
        int[] codePoints = new int[string.length()];
        StringCursor reader = new StringCursor(string);
        int n = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CodeRange range = CodeRange.rangeFor(codePoint);
            int offset = range.toIndex(codePoint);
            int newv = offset + (c1 + c1 + c1 + n);
            codePoints[n] = range.fromIndex(newv);
            n++;
        }
        return new String(codePoints, 0, n);
    }

}

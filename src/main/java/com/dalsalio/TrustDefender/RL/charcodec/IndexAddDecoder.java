/*
 * Adds the key plus each code point's position to its index within the range CodeRange.rangeFor
 * picks, then maps the sum back through that range.
 */
package com.dalsalio.TrustDefender.RL.charcodec;

/**
 * Shifts each code point within its range by the key plus its position.
 */
public class IndexAddDecoder extends SingleKeyDecoder {

    @Override
    public String decode(String string, char c1) {
        int[] codePoints = new int[string.length()];
        StringCursor reader = new StringCursor(string);
        int n = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CodeRange range = CodeRange.rangeFor(codePoint);
            int offset = range.toIndex(codePoint);
            // With c1 = 3, index 10 at n = 2 becomes 15; SmallPlaneRange.fromIndex wraps sums past
            // its size back to its start.
            int newv = offset + (c1 + n);
            int newcodePoint = range.fromIndex(newv);
            codePoints[n] = newcodePoint;
            n++;
        }
        return new String(codePoints, 0, n);
    }
}

/*
 * Shifts each code point forward by its position plus both character arguments, wrapping it inside
 * the range that CodeRange picks for it.
 */
package com.dalsalio.TrustDefender.RL.asn1;

public class AddIndexAddOffsetDecoder extends OffsetDecoder {
    @Override
    public String decodeOffset(String str, char c, char c2) {
        int[] iArr = new int[str.length()];
        CodeStream codeStream = new CodeStream(str);
        int i = 0;
        while (codeStream.hasNext()) {
            int codePoint = codeStream.nextCodePoint();
            CodeRange rangeFor = CodeRange.rangeFor(codePoint);
            // Code point 2048 at index 0, with c=1 and c2=2, has relative value 0; adding 3 and
            // wrapping gives 2051.
            iArr[i] = rangeFor.wrap((rangeFor.toRelative(codePoint) + (i + c)) + c2);
            i++;
        }
        return new String(iArr, 0, i);
    }
}

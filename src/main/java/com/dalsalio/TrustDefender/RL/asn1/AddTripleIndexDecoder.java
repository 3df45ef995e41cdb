/*
 * Shifts each code point forward by three times c plus its position, wrapping it within the range
 * that CodeRange picks.
 */
package com.dalsalio.TrustDefender.RL.asn1;

public class AddTripleIndexDecoder extends ShiftDecoder {
    @Override
    public String decode(String str, char c) {
        int[] iArr = new int[str.length()];
        CodeStream codeStream = new CodeStream(str);
        int i = 0;
        while (codeStream.hasNext()) {
            int codePoint = codeStream.nextCodePoint();
            CodeRange rangeFor = CodeRange.rangeFor(codePoint);
            // With c=1, the first code point moves by 3 and the second by 4.
            iArr[i] = rangeFor.wrap(rangeFor.toRelative(codePoint) + ((c + c + c) + i));
            i++;
        }
        return new String(iArr, 0, i);
    }
}

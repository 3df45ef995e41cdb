package com.dalsalio.TrustDefender.RL.engine;

/**
 * Decodes a string by shifting each code point back by its position plus key1 and forward by key2,
 * wrapping within the code point's range.
 */
public class StringDecoder3 extends CharTransform
{
    @Override
    public String decode(final String s, final char key1, final char key2)
    {
        final int[] codePoints = new int[s.length()];

        final CharStepper stepper = new CharStepper(s);

        int i = 0;
        while (stepper.hasMoreChars())
        {
            final int codePoint = stepper.nextChar();
            final CodePointMapper effectiveHelper = CodePointMapper.forCodePoint(codePoint);
            final int indexBase = effectiveHelper.toSupplementaryOffset(codePoint);
            final int flatIndex = i + key1;
            final int realIndex = indexBase - flatIndex + key2;
            final int realCodePoint = effectiveHelper.toSupplementary(realIndex);
            codePoints[i] = realCodePoint;
            ++i;
        }
        return new String(codePoints, 0, i);
    }
}

/*
 * Decodes a string one character at a time: each character's codec offset is removed, base1 plus
 * the character's position plus base2 is subtracted, and the same codec reapplies its offset. The
 * static guard fields persist across calls, and the branches on them only reassign those fields.
 */
package com.dalsalio.TrustDefender.RL.charcodec;

public class PairKeyDecoder extends StringTransformer {
  // Opaque-predicate state: it is only read and rewritten, it never changes the decoded text.
  public static int guardSeed = 69;

  public static int guardModulus = 2;

  public static int guardStep = 1;

  public static int seedValue() {
    return 56;
  }

  @Override
  public String decodeString(String inputString, char base1, char base2) {
    int[] outBuffer = new int[inputString.length()];
    CharReader reader = new CharReader(inputString);
    int outputIndex = 0;
    while (reader.hasNext()) {
      int seed = guardSeed;
      if (seed * (guardStep + seed) % guardModulus != 0) {
        guardSeed = seedValue();
        guardStep = seedValue();
      }
      int ch = reader.nextChar();
      CharCodec charCodec = CharCodec.forCodePoint(ch);
      int codePoint = charCodec.removeOffset(ch);
      // The shift grows with position; with base1 97 and base2 3, position 2 turns a relative
      // value of 200 into 200 - 99 - 3 = 98.
      int code2OutputIndex = base1 + outputIndex;
      int current = guardSeed;
      if (current * (guardStep + current) % guardModulus != 0) {
        guardSeed = 17;
        guardStep = seedValue();
      }
      int codePointWithOffset = codePoint - code2OutputIndex;
      int finalCodePoint = codePointWithOffset - base2;
      int finalChar = charCodec.addOffset(finalCodePoint);
      outBuffer[outputIndex] = finalChar;
      outputIndex++;
    } 
    return new String(outBuffer, 0, outputIndex);
  }
}

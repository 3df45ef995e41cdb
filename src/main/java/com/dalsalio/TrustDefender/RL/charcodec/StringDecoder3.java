/*
 * Decodes a string per character by adding three times offset plus the character's index to its
 * codec-relative value, then reapplying the offset through the codec chosen for that character.
 */
package com.dalsalio.TrustDefender.RL.charcodec;

public class StringDecoder3 extends StringDecoder {
  // Opaque-predicate state: it is only read and rewritten, it never changes the decoded text.
  public static int guardModulus = 2;

  public static int guardStep = 1;

  public static int guardSeed = 60;

  public static int seedValue() {
    return 82;
  }

  public static int modulusValue() {
    return 2;
  }

  @Override
  public String decode(String s, char offset) {
    int[] ints = new int[s.length()];
    CharReader reader = new CharReader(s);
    int i = 0;
    while (reader.hasNext()) {
      int ch = reader.nextChar();
      CharCodec codec = CharCodec.forCodePoint(ch);
      int decoded = codec.removeOffset(ch);
      // With offset 10, the character at index 4 is shifted up by 34.
      int shiftAmount = offset + offset + offset + i;
      int seed = seedValue();
      if (seed * (guardStep + seed) % guardModulus != 0) {
        guardStep = 41;
      }
      ints[i] = codec.addOffset(decoded + shiftAmount);
      i++;
      int current = guardSeed;
      if (current * (guardStep + current) % modulusValue() != 0) {
        guardSeed = seedValue();
        guardStep = seedValue();
      }
    } 
    // Only the i filled entries are used, so an empty input gives an empty string.
    return new String(ints, 0, i);
  }
}

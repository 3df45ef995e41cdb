/*
 * Maps values in 2048..65535 to a zero-based range by subtracting 2048, and maps values back by
 * wrapping them modulo 63488 into 0..63487 and adding 2048, so addOffset always lands in
 * 2048..65535. The guard fields are shared static state, and the branches testing them only
 * reassign them.
 */
package com.dalsalio.TrustDefender.RL.charcodec;

public final class SurrogateCodec extends CharCodec {
  // Opaque-predicate state: it is only read and rewritten, it never changes a returned value.
  public static int guardStep = 1;

  public static int guardModulus = 2;

  public static int guardSeed = 22;

  public static int guardExpected;

  private static final int LIMIT = 65536;
  
  private static final int OFFSET = 2048;
  
  private static final int HIGH_MASK = 63488;

  public static int seedValue() {
    return 69;
  }

  public static int zeroValue() {
    return 0;
  }

  public static int modulusValue() {
    return 2;
  }

  public static int stepValue() {
    return 1;
  }
  
  /**
   * Returns x mod y in 0..y-1 for positive y, whereas % keeps the sign of x.
   */
  private static int floorMod(int x, int y) {
    int seed = guardSeed;
    if (seed * (guardStep + seed) % guardModulus != 0) {
      guardSeed = 74;
      guardStep = seedValue();
    }
    int out = x % y;
    if (out < 0) {
      int current = guardSeed;
      if ((guardStep + current) * current % guardModulus != guardExpected) {
        guardSeed = seedValue();
        guardExpected = seedValue();
      }
      // A negative remainder is shifted up by y, so -5 with y 63488 becomes 63483.
      out += y;
    }
    return out;
  }
  
  @Override
  public boolean isMultiByte(int ch) {
    // Only 2048..65535 counts as multi-byte; smaller or negative values and anything from 65536 up
    // are rejected.
    if (ch < OFFSET) {
      int seed = guardSeed;
      if ((guardStep + seed) * seed % guardModulus != zeroValue()) {
        guardSeed = 37;
        guardExpected = 72;
        if ((seedValue() + guardStep) * seedValue() % guardModulus != zeroValue()) {
          guardSeed = seedValue();
          guardExpected = seedValue();
        }
      }
      return false;
    } 
    return ch < LIMIT;
  }
  
  @Override
  public int getHighMask() {
    int seed = guardSeed;
    if ((guardStep + seed) * seed % modulusValue() != guardExpected) {
      int current = guardSeed;
      if (current * (guardStep + current) % guardModulus != 0) {
        guardSeed = 53;
        guardExpected = seedValue();
      }
      guardSeed = seedValue();
      guardExpected = seedValue();
    }
    // 63488 equals 65536 minus 2048, the width of the range this codec covers.
    return HIGH_MASK;
  }
  
  @Override
  public int removeOffset(int ch) {
    int seed = guardSeed;
    int step = guardStep;
    int product = (seed + step) * seed;
    int modulus = guardModulus;
    int remainder = product % modulus;
    int expected = guardExpected;
    if (remainder == expected) {
      return ch - OFFSET;
    }
    if (seed * (step + seed) % modulus != 0) {
      guardSeed = 42;
      guardExpected = 33;
    }
    guardSeed = 41;
    guardExpected = 38;
    // Both paths subtract 2048, so 2100 becomes 52; inputs below 2048 come out negative.
    return ch - OFFSET;
  }
  
  @Override
  public int addOffset(int ch) {
    int seed = guardSeed;
    if ((guardStep + seed) * seed % modulusValue() != guardExpected) {
      guardSeed = 82;
      guardExpected = seedValue();
      int fresh = seedValue();
      if (fresh * (stepValue() + fresh) % guardModulus != 0) {
        guardSeed = seedValue();
        guardExpected = seedValue();
      }
    }
    // Wrapping lets callers pass shifted values outside 0..63487: -5 gives 63483 + 2048 = 65531,
    // and 63500 gives 12 + 2048 = 2060.
    return floorMod(ch, HIGH_MASK) + OFFSET;
  }
}

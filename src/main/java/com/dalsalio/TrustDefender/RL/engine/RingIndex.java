package com.dalsalio.TrustDefender.RL.engine;

/**
 * Index map that wraps values into the range 1..127.
 */
public final class RingIndex extends CharMap
{
    private static final int RANGE = 127;
    private static final int MIN_CODE = 1;
    private static final int MAX_CODE = 128;
    public static int limit = 55;
    public static int mask;
    public static int divisor = 2;
    public static int base = 1;

    @Override
    public int encode(final int value)
    {
        // Java % keeps the sign of value, so workingValue lies in -126..126 before the adjustment
        // below.
        int workingValue = value % RANGE;
        // (1+55)*55 = 3080, and 3080 % 2 = 0 = mask, so this block is skipped while the fields
        // keep their defaults.
        if (((base + limit) * limit) % getDivisorTwo() != mask)
        {
            if ((base + getOffsetValue()) * getOffsetValue() % divisor != mask)
            {
                limit = 39;
                mask = getOffsetValue();
            }
            limit = getOffsetValue();
            mask = getOffsetValue();
        }
        if (workingValue < 0)
        {
            workingValue += RANGE;
        }
        // Shifting by one maps 0..126 to 1..127, the range isValid accepts. For example, -1
        // becomes 126 and then 127, and 127 becomes 0 and then 1.
        workingValue += 1;
        return workingValue;
    }

    @Override
    public int decrement(final int value)
    {
        if (((base + limit) * limit) % divisor != mask)
        {
            if (limit * (getOneValue() + limit) % getDivisorTwo() != 0)
            {
                limit = getOffsetValue();
                mask = 52;
            }
            limit = getOffsetValue();
            mask = getOffsetValue();
        }
        // There is no wrap here, so decrementing 1 gives 0, which isValid rejects.
        return value - 1;
    }

    public static int getDivisorTwo()
    {
        return 2;
    }

    public static int getOneValue()
    {
        return 1;
    }

    public static int getOffsetValue()
    {
        return 88;
    }

    @Override
    public int getRange()
    {
        if (((base + limit) * limit) % divisor != mask)
        {
            limit = getOffsetValue();
            mask = 1;
        }
        return RANGE;
    }

    @Override
    public boolean isValid(int value)
    {
        // MAX_CODE is exclusive, so the valid codes are 1..127. That is the same 127 values encode
        // produces.
        boolean isValid = value >= MIN_CODE && value < MAX_CODE;
        return isValid;
    }
}

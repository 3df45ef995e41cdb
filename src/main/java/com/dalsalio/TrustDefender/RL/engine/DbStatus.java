package com.dalsalio.TrustDefender.RL.engine;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Adds a flag bit to the session value once {@link #dbAction()} has been called.
 */
public final class DbStatus
{

    private static AtomicBoolean dbActive;
    public static int phase;
    public static int offset;
    public static int divisor = 2;
    public static int check;

    static
    {
        phase = 6;
        offset = 1;
        try
        {
            dbActive = new AtomicBoolean(false);
        }
        catch (Exception ignored)
        {
            throw ignored;
        }
        // (9+1)*9 = 90, and 90 % 2 = 0, which equals the default check of 0, so phase and check
        // keep 6 and 0.
        if ((getPhaseConstant() + offset) * getPhaseConstant() % divisor != check)
        {
            phase = 11;
            check = 1;
        }
    }

    /**
     * DbStatus is a utility class - constructor private to prevent construction of instances.
     */
    private DbStatus()
    {
    }

    public static Long getSessionValue(final int defaultBitMask)
    {
        // The DB flag is added to the value from getFlags, and no other bits are changed.
        long value = DigestProvider.getInstance().getFlags(defaultBitMask);
        // The check reads the AtomicBoolean each time, so a dbAction() call on another thread
        // shows up on the next call.
        if (dbActive.get())
        {
            if ((phase + offset) * phase % divisor != check)
            {
                phase = 67;
                check = getPhaseConstant();
            }
            // set once dbAction() has been called
            value |= 0x20000000000L;
        }

        return value;
    }

    public static int getPhaseConstant()
    {
        return 9;
    }

    /**
     * There is no way to clear the flag. Once set, it stays set for the life of the class.
     */
    public static void dbAction()
    {
        AtomicBoolean active = dbActive;
        if ((phase + offset) * phase % divisor != check)
        {
            phase = 14;
            check = 62;
        }
        active.set(true);
    }
}

package com.dalsalio.TrustDefender.RL;

import static org.junit.Assert.assertEquals;

import com.dalsalio.TrustDefender.RL.asn1.DebugState;
import com.dalsalio.TrustDefender.RL.engine.DbStatus;

import org.junit.Test;

public class TamperFlagTest {
    private static final long BIT_41 = 1L << 41;

    @Test
    public void debugStateAddsBit41AfterDbAction() {
        // The tests depend on bit 41 being clear at first; dbAction changes static state that
        // later calls keep seeing.
        long before = DebugState.computeValue(7);
        assertEquals(0L, before & BIT_41);
        DebugState.dbAction();
        // dbAction only adds bit 41: every other bit of the value for 7 stays as it was.
        assertEquals(before | BIT_41, (long) DebugState.computeValue(7));
    }

    @Test
    public void dbStatusAddsBit41AfterDbAction() {
        long before = DbStatus.getSessionValue(7);
        assertEquals(0L, before & BIT_41);
        DbStatus.dbAction();
        assertEquals(before | BIT_41, (long) DbStatus.getSessionValue(7));
    }
}

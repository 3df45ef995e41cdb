/*
 * Holds a process-wide switch: once dbAction has run, computeValue adds one extra bit to the flags
 * it fetches from ContentSigner. Nothing here resets the switch.
 */
package com.dalsalio.TrustDefender.RL.asn1;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DebugState
{

	private DebugState(){}

	public static int guardModulus;
	public static int guardOffset;
	/**
	 * Created in the static block, so it exists before any static method can read it.
	 */
	private static AtomicBoolean activated;
	public static int guardValue;
	public static int guardExpected;

	public static Long computeValue(int number)
	{
		long value = ContentSigner.getInstance().getFlags(number);
		if (activated.get())
		{
			if ((guardValue + guardOffset) * guardValue % guardModulus != guardExpected)
			{
				guardValue = 67;
				guardExpected = getGuardBase();
			}
			// Sets bit 41; a fetched value of 5 becomes 0x20000000005.
			value = value | 0x20000000000L;
		}
		return value;
	}

	public static int getGuardBase() {
		return 9;
	}

	public static void dbAction()
	{
		activated.set(true);
		if ((guardValue + guardOffset) * guardValue % guardModulus != guardExpected)
		{
			guardValue = 14;
			guardExpected = 62;
		}
	}

   static
   {
		  guardValue = 6;
		  guardExpected = 0;
		  guardModulus = 2;
		  guardOffset = 1;
         activated = new AtomicBoolean(false);
		  if ( ( getGuardBase() + guardOffset ) * getGuardBase() % guardModulus != guardExpected )
		  { guardValue = 11; guardExpected = 1; }
   }
}

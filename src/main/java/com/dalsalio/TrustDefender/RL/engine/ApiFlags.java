package com.dalsalio.TrustDefender.RL.engine;

/** Static feature flags and API level information. */
public class ApiFlags {

    public static boolean supportsKeyChain = false;
    public static boolean flagB;
    public static boolean flagC;
    public static int sdkVersion;

    private ApiFlags() {
    }
}

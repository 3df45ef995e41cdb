package com.dalsalio.TrustDefender.RL;

public final class CpuInfo {

    private CpuInfo() {
    }

    public static int getCpuCoreCount() {
        return Runtime.getRuntime().availableProcessors();
    }
}

package com.dalsalio.TrustDefender.RL;

/**
 * Keys of the values collectors put into the result map.
 */
public enum SystemProperty {
    NUM_OF_CPU_CORES;

    public String getKey() {
        return name();
    }
}

package com.dalsalio.TrustDefender.RL;

public enum CollectorType {
    COLLECTOR_TYPE_CPU_CORE
}

package com.dalsalio.TrustDefender.RL;

/**
 * Settings handed to {@link Collector#collect}.
 */
public class CollectorConfig {
}

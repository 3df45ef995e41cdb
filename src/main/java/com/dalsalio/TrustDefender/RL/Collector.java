package com.dalsalio.TrustDefender.RL;

import java.util.Map;

/**
 * A device value collector: collect reads the value, putData writes it into the result map.
 */
public abstract class Collector {
    protected final long time;

    public Collector(long time) {
        this.time = time;
    }

    public abstract void putData(Map<String, String> map);

    public abstract void collect(CollectorConfig collectorConfig, Map<String, String> map);

    public abstract CollectorType getType();
}

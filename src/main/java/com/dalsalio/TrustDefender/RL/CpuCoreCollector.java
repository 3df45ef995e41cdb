/*
 * Records the CPU core count: collect caches CpuInfo.getCpuCoreCount() and putData writes it as a
 * decimal string, so calling putData before collect writes 0.
 */
package com.dalsalio.TrustDefender.RL;

import java.util.Map;

public class CpuCoreCollector extends Collector {
    private int cpuCores;

    public CpuCoreCollector(long time) {
        super(time);
    }

    @Override
    public void putData(Map<String, String> map) {
        // A null map is skipped without error.
        if (map == null) {
            return;
        }
        map.put(SystemProperty.NUM_OF_CPU_CORES.getKey(), Integer.toString(this.cpuCores));
    }

    @Override
    public void collect(CollectorConfig collectorConfig, Map<String, String> map) {
        this.cpuCores = CpuInfo.getCpuCoreCount();
    }

    @Override
    public CollectorType getType() {
        return CollectorType.COLLECTOR_TYPE_CPU_CORE;
    }
}

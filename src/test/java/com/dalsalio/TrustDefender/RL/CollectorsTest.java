/*
 * Three Robolectric tests check device-data helpers against known values: a CPU core collector
 * against the runtime's processor count, two substring helpers on a case-insensitive search, and a
 * display size collector against a configured screen qualifier.
 */
package com.dalsalio.TrustDefender.RL;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;
import java.util.Map;

import com.dalsalio.TrustDefender.RL.charcodec.StringHelper;
import com.dalsalio.TrustDefender.RL.cipher.StringUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class CollectorsTest {

    @Test
    public void cpuCoreCollectorPutsTheCoreCount() {
        CpuCoreCollector collector = new CpuCoreCollector(0L);
        Map<String, String> map = new HashMap<>();
        // The count is read back only after both collect and putData have run on the same map.
        collector.collect(new CollectorConfig(), map);
        collector.putData(map);
        assertEquals(String.valueOf(Runtime.getRuntime().availableProcessors()),
                map.get(SystemProperty.NUM_OF_CPU_CORES.getKey()));
    }

    @Test
    public void aCaseInsensitiveSearchFindsAnUpperCaseEndMarker() {
        String text = "Denied: needs READ_PHONE_STATE Or more";
        // The expected result keeps the start marker as written in the text ("needs"), drops the
        // end marker (" Or") and keeps the text's own case.
        assertEquals("needs READ_PHONE_STATE", StringHelper.substringBetween(text, "NEEDS", " OR", true));
        assertEquals("needs READ_PHONE_STATE", StringUtil.extractBetween(text, "NEEDS", " OR", true));
    }

    /**
     * At mdpi the density scale is 1.0, so 360dp by 640dp gives 360 by 640 pixels.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-mdpi")
    public void displaySizeCollectorReadsTheRealSize() {
        DisplaySizeCollector collector = new DisplaySizeCollector(new DeviceContext(RuntimeEnvironment.getApplication()));
        assertEquals(360, collector.getWidth());
        assertEquals(640, collector.getHeight());
    }
}

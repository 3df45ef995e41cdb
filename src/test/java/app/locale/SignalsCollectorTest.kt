package app.locale

import org.robolectric.RuntimeEnvironment
import com.bravirex.sdk_components.core.utils.device_info.BatteryInfo
import com.bravirex.sdk_components.core.utils.device_info.BlueToothInfo
import com.bravirex.sdk_components.core.utils.device_info.CarrierInfo
import com.bravirex.sdk_components.core.utils.device_info.CpuInfo
import com.bravirex.sdk_components.core.utils.device_info.DeviceInfoCollector
import com.bravirex.sdk_components.core.utils.device_info.DiscInfo
import com.bravirex.sdk_components.core.utils.device_info.LocaleInfo
import com.bravirex.sdk_components.core.utils.device_info.NetworkInfo
import com.bravirex.sdk_components.core.utils.device_info.SensorInfo
import com.bravirex.sdk_components.core.utils.device_info.SystemInfo
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SignalsCollectorTest {
    @Test
    fun collectsTheDeviceSignalsOfAVerificationAsATrackSignalsEvent() {
        val app = RuntimeEnvironment.getApplication()
        // Uses real collectors on the Robolectric application, so expected values are computed the
        // same way instead of hard-coded.
        val collector = SignalsCollector(BlueToothInfo(app), DeviceInfoCollector(app), NetworkInfo(app), LocaleInfo(app),
            CarrierInfo(app), SystemInfo(app), SensorInfo(app), DiscInfo(app), BatteryInfo(app), CpuInfo(), Json)

        val event = collector.collect("ver-1")

        assertEquals("trackSignals", event.eventName)
        assertEquals("ver-1", event.payload.getString("verificationId"))
        val signals = event.payload.getJSONObject("mobileSignal")
        assertEquals(CpuInfo().getNumberOfProcessors().toString(), signals.getJSONObject("hardware").getString("processorNumber"))
        assertEquals(SystemInfo(app).getScreenWidth().toString(), signals.getJSONObject("screen").getString("width"))
    }
}

/*
 * Turns device readings gathered by the device_info helpers into the signal request models, with
 * one static converter per model, each rejecting a null receiver up front. Readings such as volume
 * ratio, battery level, processor count and screen size are sent as text via String.valueOf and
 * flags are boxed to Boolean. A few fields come straight from android.os.Build rather than from
 * the helpers. The converters share no state and can be called in any order.
 */
package id;

import android.os.Build;

import com.bravirex.sdk_components.common.models.api.request.signals.AudioData;
import com.bravirex.sdk_components.common.models.api.request.signals.BatteryData;
import com.bravirex.sdk_components.common.models.api.request.signals.BlueToothData;
import com.bravirex.sdk_components.common.models.api.request.signals.CarrierData;
import com.bravirex.sdk_components.common.models.api.request.signals.DeviceData;
import com.bravirex.sdk_components.common.models.api.request.signals.DiscData;
import com.bravirex.sdk_components.common.models.api.request.signals.HardwareData;
import com.bravirex.sdk_components.common.models.api.request.signals.LocalData;
import com.bravirex.sdk_components.common.models.api.request.signals.NetworkData;
import com.bravirex.sdk_components.common.models.api.request.signals.ScreenData;
import com.bravirex.sdk_components.common.models.api.request.signals.SensorsData;
import com.bravirex.sdk_components.core.utils.device_info.BlueToothInfo;
import com.bravirex.sdk_components.core.utils.device_info.CarrierInfo;
import com.bravirex.sdk_components.core.utils.device_info.DiscInfo;
import com.bravirex.sdk_components.core.utils.device_info.LocaleInfo;
import com.bravirex.sdk_components.core.utils.device_info.NetworkInfo;
import com.bravirex.sdk_components.core.utils.device_info.SensorInfo;
import com.bravirex.sdk_components.core.utils.device_info.SystemInfo;

import com.bravirex.sdk_components.core.utils.device_info.BatteryInfo;
import com.bravirex.sdk_components.core.utils.device_info.CpuInfo;
import com.bravirex.sdk_components.core.utils.device_info.DeviceInfoCollector;
import kotlin.jvm.internal.Intrinsics;

public final class SignalsMapperKt {

    /**
     * The volume ratio becomes its String.valueOf text, so a ratio of 0.5 is sent as "0.5" rather
     * than as a number.
     */
    public static final AudioData toAudioData(SystemInfo systemInfo) {
        Intrinsics.checkNotNullParameter(systemInfo, "<this>");
        return new AudioData(String.valueOf(systemInfo.getVolumeRatio()));
    }

    /**
     * The battery level is turned into text while the state is passed through as given.
     */
    public static final BatteryData toBatteryData(BatteryInfo batteryInfo) {
        Intrinsics.checkNotNullParameter(batteryInfo, "<this>");
        return new BatteryData(String.valueOf(batteryInfo.getLevel()), batteryInfo.getState());
    }

    public static final BlueToothData toBlueToothData(BlueToothInfo blueToothInfo) {
        Intrinsics.checkNotNullParameter(blueToothInfo, "<this>");
        return new BlueToothData(Boolean.valueOf(blueToothInfo.isBluetoothEnabled()));
    }

    public static final CarrierData toCarrierData(CarrierInfo carrierInfo) {
        Intrinsics.checkNotNullParameter(carrierInfo, "<this>");
        return new CarrierData(Boolean.valueOf(carrierInfo.isSipPhone()), carrierInfo.getCarrierName(), carrierInfo.getSimCountry());
    }

    /**
     * Manufacturer and model are read from android.os.Build at call time rather than from the
     * collector. Only the device id and the simulator flag come from the collector, and the
     * orientation name comes from SystemInfo.
     */
    public static final DeviceData toDeviceData(DeviceInfoCollector deviceInfo, SystemInfo systemInfo) {
        Intrinsics.checkNotNullParameter(deviceInfo, "<this>");
        Intrinsics.checkNotNullParameter(systemInfo, "systemInfo");
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        String deviceId = deviceInfo.getDeviceId();
        Boolean isSimulator = Boolean.valueOf(deviceInfo.isSimulator());
        return new DeviceData(manufacturer, model, deviceId, isSimulator, systemInfo.getOrientationName());
    }

    public static final DiscData toDiscData(DiscInfo discInfo) {
        Intrinsics.checkNotNullParameter(discInfo, "<this>");
        return new DiscData(discInfo.getUsedSpaceText(), discInfo.getAvailableSpaceText(), discInfo.getTotalSpaceText());
    }

    /**
     * Combines the OS release from Build.VERSION, uptime in seconds boxed as Integer, processor
     * count as text, the fixed platform name "Android", the power-save flag and total memory text.
     * The argument order must match the HardwareData constructor.
     */
    public static final HardwareData toHardwareData(SystemInfo systemInfo, CpuInfo cpuInfo) {
        Intrinsics.checkNotNullParameter(systemInfo, "<this>");
        Intrinsics.checkNotNullParameter(cpuInfo, "cpuInfo");
        return new HardwareData(Build.VERSION.RELEASE, Integer.valueOf(systemInfo.getUptimeSeconds()), String.valueOf(cpuInfo.getNumberOfProcessors()), "Android", Boolean.valueOf(systemInfo.isPowerSaveMode()), systemInfo.getTotalMemoryText());
    }

    /**
     * All locale fields pass through unchanged, in the order the LocalData constructor expects.
     */
    public static final LocalData toLocalData(LocaleInfo localeInfo) {
        Intrinsics.checkNotNullParameter(localeInfo, "<this>");
        return new LocalData(localeInfo.getLanguage2(), localeInfo.getTimeZoneId(), localeInfo.getTimeZoneName(), localeInfo.getNetworkCountry(), localeInfo.getCurrencyCode(), localeInfo.getCurrencySymbol(), localeInfo.isSiMeasurement());
    }

    /**
     * Only cellular and Wi-Fi connectivity are read from NetworkInfo.
     */
    public static final NetworkData toNetworkData(NetworkInfo networkInfo) {
        Intrinsics.checkNotNullParameter(networkInfo, "<this>");
        // the third value is left to its default
        return new NetworkData(Boolean.valueOf(networkInfo.isCellularConnected()), Boolean.valueOf(networkInfo.isWifiConnected()), null, 4, null);
    }

    /**
     * Width, height and brightness are each turned into text, so a width of 1080 is sent as
     * "1080".
     */
    public static final ScreenData toScreenData(SystemInfo systemInfo) {
        Intrinsics.checkNotNullParameter(systemInfo, "<this>");
        return new ScreenData(String.valueOf(systemInfo.getScreenWidth()), String.valueOf(systemInfo.getScreenHeight()), String.valueOf(systemInfo.getScreenBrightness()));
    }

    /**
     * Each sensor presence check is boxed to Boolean, in the order accelerometer, gyroscope,
     * magnetometer, motion detector.
     */
    public static final SensorsData toSensorsData(SensorInfo sensorInfo) {
        Intrinsics.checkNotNullParameter(sensorInfo, "<this>");
        return new SensorsData(Boolean.valueOf(sensorInfo.hasAccelerometer()), Boolean.valueOf(sensorInfo.hasGyroscope()), Boolean.valueOf(sensorInfo.hasMagnetometer()), Boolean.valueOf(sensorInfo.hasMotionDetector()));
    }
}

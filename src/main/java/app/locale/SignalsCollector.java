/*
 * Gathers device, network, Bluetooth, locale, carrier, hardware, screen, sensor, audio, disc and
 * battery readings from injected info sources and sends them out as one "trackSignals" JSON event
 * for a verification. collect calls buildSignals, which runs one SignalsMapperKt function per
 * section and assembles the results into a SignalsData. collect then wraps that with the
 * verification id in a SignalsDataBody and serializes it with the injected Json. The instance
 * holds only final references, and each collect call runs every mapper again rather than reusing
 * an earlier result.
 */
package app.locale;

import kotlinx.serialization.SerializersKt;

import com.bravirex.sdk_components.common.models.api.request.signals.ApplicationData;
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
import com.bravirex.sdk_components.common.models.api.request.signals.SignalsData;
import com.bravirex.sdk_components.common.models.api.request.signals.SignalsDataBody;
import com.bravirex.sdk_components.core.utils.device_info.BatteryInfo;
import com.bravirex.sdk_components.core.utils.device_info.BlueToothInfo;
import com.bravirex.sdk_components.core.utils.device_info.CarrierInfo;
import com.bravirex.sdk_components.core.utils.device_info.CpuInfo;
import com.bravirex.sdk_components.core.utils.device_info.DeviceInfoCollector;
import com.bravirex.sdk_components.core.utils.device_info.DiscInfo;
import com.bravirex.sdk_components.core.utils.device_info.LocaleInfo;
import com.bravirex.sdk_components.core.utils.device_info.NetworkInfo;
import com.bravirex.sdk_components.core.utils.device_info.SensorInfo;
import com.bravirex.sdk_components.core.utils.device_info.SystemInfo;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.json.Json;

import id.SignalsMapperKt;

import org.json.JSONObject;

public final class SignalsCollector {
	private final BlueToothInfo blueToothInfo;
	private final DeviceInfoCollector commonInfo;
	private final NetworkInfo networkInfo;
	private final LocaleInfo localeInfo;
	private final CarrierInfo carrierInfo;
	/**
	 * Shared by four sections: device, hardware, screen and audio data are all mapped partly or
	 * wholly from this source.
	 */
	private final SystemInfo systemInfo;
	private final SensorInfo sensorInfo;
	private final DiscInfo discInfo;
	private final BatteryInfo batteryInfo;
	private final CpuInfo cpuInfo;
	/**
	 * Supplies both the serializers module used to find the SignalsDataBody serializer and the
	 * encoder that turns the body into a JSON element.
	 */
	private final Json json;

	public SignalsCollector(BlueToothInfo blueToothInfo, DeviceInfoCollector commonInfo, NetworkInfo networkInfo, LocaleInfo localeInfo,
                            CarrierInfo carrierInfo, SystemInfo systemInfo, SensorInfo sensorInfo, DiscInfo discInfo,
                            BatteryInfo batteryInfo, CpuInfo cpuInfo, Json json) {
        // Every dependency is checked for null before any field is assigned, so construction fails
        // at the first missing argument and no instance is left partly built.
        Intrinsics.checkNotNullParameter(blueToothInfo, "blueToothInfo");
		Intrinsics.checkNotNullParameter(commonInfo, "commonInfo");
		Intrinsics.checkNotNullParameter(networkInfo, "networkInfo");
		Intrinsics.checkNotNullParameter(localeInfo, "localeInfo");
		Intrinsics.checkNotNullParameter(carrierInfo, "carrierInfo");
		Intrinsics.checkNotNullParameter(systemInfo, "systemInfo");
		Intrinsics.checkNotNullParameter(sensorInfo, "sensorInfo");
		Intrinsics.checkNotNullParameter(discInfo, "discInfo");
		Intrinsics.checkNotNullParameter(batteryInfo, "batteryInfo");
		Intrinsics.checkNotNullParameter(cpuInfo, "cpuInfo");
		Intrinsics.checkNotNullParameter(json, "json");
		this.blueToothInfo = blueToothInfo;
		this.commonInfo = commonInfo;
		this.networkInfo = networkInfo;
		this.localeInfo = localeInfo;
		this.carrierInfo = carrierInfo;
		this.systemInfo = systemInfo;
		this.sensorInfo = sensorInfo;
		this.discInfo = discInfo;
		this.batteryInfo = batteryInfo;
		this.cpuInfo = cpuInfo;
		this.json = json;
	}

	/**
	 * SignalsData takes its sections by position, and the constructor order (Bluetooth before
	 * network) differs from the order the mappers run, so any reordering must follow the
	 * constructor's parameters. The mappers run in sequence on the caller's thread; an exception
	 * in any of them aborts the whole build.
	 */
	private final SignalsData buildSignals() {
		DeviceData deviceData = SignalsMapperKt.toDeviceData(this.commonInfo, this.systemInfo);
		NetworkData networkData = SignalsMapperKt.toNetworkData(this.networkInfo);
		BlueToothData blueToothData = SignalsMapperKt.toBlueToothData(this.blueToothInfo);
		LocalData localData = SignalsMapperKt.toLocalData(this.localeInfo);
		CarrierData carrierData = SignalsMapperKt.toCarrierData(this.carrierInfo);
		HardwareData hardwareData = SignalsMapperKt.toHardwareData(this.systemInfo, this.cpuInfo);
		ScreenData screenData = SignalsMapperKt.toScreenData(this.systemInfo);
		SensorsData sensorsData = SignalsMapperKt.toSensorsData(this.sensorInfo);
		AudioData audioData = SignalsMapperKt.toAudioData(this.systemInfo);
		DiscData discData = SignalsMapperKt.toDiscData(this.discInfo);
		BatteryData batteryData = SignalsMapperKt.toBatteryData(this.batteryInfo);
		return new SignalsData(deviceData, blueToothData, networkData, localData, carrierData, hardwareData, screenData, sensorsData, audioData, discData, batteryData, new ApplicationData(null, 1, null));
	}

	public final events.JsonEvent collect(String verificationId) {
		try {
			// The null check sits inside the try, so a null verificationId also leaves through
			// sneakyThrow as the same exception, unwrapped.
			Intrinsics.checkNotNullParameter(verificationId, "verificationId");
			SignalsData signalsData = buildSignals();
			SignalsDataBody signalsDataBody = new SignalsDataBody(verificationId, signalsData);
			// The serializer is found at runtime from the module by the reflected SignalsDataBody
			// type. The JSON element is turned into a string and parsed again because the event
			// takes an org.json JSONObject rather than a kotlinx element.
			return new events.JsonEvent("trackSignals", new JSONObject(this.json.encodeToJsonElement(SerializersKt.serializer(this.json.getSerializersModule(), Reflection.typeOf(SignalsDataBody.class)), signalsDataBody).toString()));
		} catch (Throwable thrown) {
			// Every failure, from the mappers, the serializer or the JSONObject parse, is rethrown
			// as is without being declared.
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows any throwable, checked ones included, without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}

/*
 * Immutable value record of one location report: optional coordinates and accuracy, plus device,
 * platform, version and an update time. equals and hashCode cover all eight fields, so two reports
 * are equal only when every field matches, with nullable fields compared through Objects.equals.
 * Only five fields have getters; browser, platform and the update time are read only by equals,
 * hashCode and toString.
 */
package app.location.model;

import java.util.Objects;

public final class LocationData {
    /**
     * Null when the report carries no position, as in reports built without a fix; longitude and
     * accuracy follow the same rule.
     */
    private final Double latitude;
    private final Double longitude;
    private final Float accuracyInMeter;
    private final String browser;
    private final String device;
    /**
     * Primitive, so it is always present and is compared with == in equals.
     */
    private final long locationUpdateTime;
    private final String platform;
    private final String version;

    public LocationData(
            Double latitude,
            Double longitude,
            Float accuracyInMeter,
            String browser,
            String device,
            long locationUpdateTime,
            String platform,
            String version) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.accuracyInMeter = accuracyInMeter;
        this.browser = browser;
        this.device = device;
        this.locationUpdateTime = locationUpdateTime;
        this.platform = platform;
        this.version = version;
    }

    public final Float getAccuracyInMeter() {
        return accuracyInMeter;
    }

    public final String getDevice() {
        return device;
    }

    public final Double getLatitude() {
        return latitude;
    }

    public final Double getLongitude() {
        return longitude;
    }

    public final String getVersion() {
        return version;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LocationData)) return false;
        LocationData that = (LocationData) other;
        return Objects.equals(latitude, that.latitude)
                && Objects.equals(longitude, that.longitude)
                && Objects.equals(accuracyInMeter, that.accuracyInMeter)
                && Objects.equals(browser, that.browser)
                && Objects.equals(device, that.device)
                && locationUpdateTime == that.locationUpdateTime
                && Objects.equals(platform, that.platform)
                && Objects.equals(version, that.version);
    }

    @Override
    public int hashCode() {
        // Uses a 31-multiplier chain in field order; the first four fields may be null and then
        // contribute 0, while device, platform and version are dereferenced directly and must be
        // non-null when hashing.
        int result = latitude == null ? 0 : latitude.hashCode();
        result = result * 31 + (longitude == null ? 0 : longitude.hashCode());
        result = result * 31 + (accuracyInMeter == null ? 0 : accuracyInMeter.hashCode());
        result = result * 31 + (browser == null ? 0 : browser.hashCode());
        result = result * 31 + device.hashCode();
        result = result * 31 + Long.hashCode(locationUpdateTime);
        result = result * 31 + platform.hashCode();
        result = result * 31 + version.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Prints every field, with nulls shown as the text null, and labels longitude as long.
        return "MetaMapLocationData(lat=" + latitude + ", long=" + longitude + ", accuracyInMeter=" + accuracyInMeter
                + ", browser=" + browser + ", device=" + device + ", locationUpdateTime=" + locationUpdateTime
                + ", platform=" + platform + ", version=" + version + ")";
    }
}

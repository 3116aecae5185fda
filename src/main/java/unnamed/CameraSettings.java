package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * What one read of the camera's settings gave: each property by its code (CacheHandler to
 * PropertyValue), the storage summary, whether a read is under way, and the status line.
 */
public final class CameraSettings {
    /** No camera: nothing read. */
    public static final CameraSettings EMPTY = new CameraSettings(null, 15, null);
    /** The placeholder while a first read runs. */
    public static final CameraSettings LOADING = new CameraSettings(Collections.emptyMap(), true, null, "\u6b63\u5728\u540c\u6b65\u76f8\u673a\u53c2\u6570");

    public final Map properties;
    /** A read is under way (the LOADING placeholder). */
    public final boolean isAvailable;
    /** The storage summary, null when the camera gave none; detail is the same text. */
    public final String storageStatus;
    public final String detail;
    public final String message;

    public CameraSettings(Map properties, boolean isAvailable, String storageStatus, String message) {
        this.properties = properties;
        this.isAvailable = isAvailable;
        this.storageStatus = storageStatus;
        this.detail = storageStatus;
        this.message = message;
    }

    /** Defaults constructor: mask bit 1 takes no properties, bit 2 not loading, bit 4 no storage summary, bit 8 no message. */
    public CameraSettings(Map properties, int mask, String message) {
        this((mask & 1) != 0 ? Collections.emptyMap() : properties, false, null, (mask & 8) != 0 ? null : message);
    }

    /** settings with the storage summary it was read with. */
    public static CameraSettings merge(CameraSettings settings, String storageStatus) {
        return new CameraSettings(settings.properties, settings.isAvailable, storageStatus, settings.message);
    }

    /** The status line ("已同步 n 项参数", or why nothing was read). */
    public final String getLabel() {
        return this.message;
    }

    /** {@link #getLabel}. */
    public final String label() {
        return getLabel();
    }

    /** The battery level's label, null when the camera gave none. */
    public final String batteryLevel() {
        PropertyValue battery = (PropertyValue) this.properties.get(CacheHandler.BatteryLevel);
        return battery != null ? battery.label : null;
    }
}

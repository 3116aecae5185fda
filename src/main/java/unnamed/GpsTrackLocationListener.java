/*
 * A location callback bound to a foreground tracking service. Each update is recorded with the
 * current wall-clock time, then a status line built from the latest recorded position is shown,
 * and then the notification is refreshed. This order means the notification reflects the new
 * state. Enabling or disabling a provider restarts tracking only when the saved setting
 * gps_track_enabled in deskimage_settings is true, and status changes are ignored.
 */
package unnamed;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import com.fan.cameratransfer.GpsTrackForegroundService;

public final class GpsTrackLocationListener implements LocationListener {
    public final GpsTrackForegroundService service;

    public GpsTrackLocationListener(GpsTrackForegroundService service) {
        this.service = service;
    }

    @Override
    public final void onLocationChanged(Location location) {
        location.getClass();
        // The recorded time is the device clock at callback time, not a timestamp taken from the
        // Location object.
        long currentTimeMillis = System.currentTimeMillis();
        GpsTrackForegroundService service = this.service;
        CameraRegistry.recordLocation(service, location, currentTimeMillis);
        // The status text is a fixed prefix followed by the description of the latest position
        // stored for the service.
        CameraRegistry.showStatus(service, "后台已记录位置 · ".concat(CameraRegistry.describe(CameraRegistry.stateOf(service).latest)));
        int placeholderCode = GpsTrackForegroundService.placeholderCode;
        service.updateNotification();
    }

    @Override
    public final void onProviderDisabled(String provider) {
        provider.getClass();
        int placeholderCode = GpsTrackForegroundService.placeholderCode;
        GpsTrackForegroundService service = this.service;
        // Mode 0 is MODE_PRIVATE. A missing key reads as false, so tracking restarts only if the
        // setting was turned on.
        if (service.getApplicationContext().getSharedPreferences("deskimage_settings", 0).getBoolean("gps_track_enabled", false)) {
            service.startTracking();
        }
    }

    @Override
    public final void onProviderEnabled(String provider) {
        provider.getClass();
        int placeholderCode = GpsTrackForegroundService.placeholderCode;
        GpsTrackForegroundService service = this.service;
        // Uses the same check as onProviderDisabled, so either provider change restarts tracking
        // while the setting is on.
        if (service.getApplicationContext().getSharedPreferences("deskimage_settings", 0).getBoolean("gps_track_enabled", false)) {
            service.startTracking();
        }
    }

    @Override
    public final void onStatusChanged(String provider, int status, Bundle extras) {
    }
}

package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import com.fan.cameratransfer.GpsTrackForegroundService;
import com.fan.cameratransfer.Started;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import java.util.ArrayList;
import java.util.List;

/** The GPS tracking service: it records the fixes the location shadow feeds, shows the latest in its notification, and stops listening when stopped. */
@RunWith(RobolectricTestRunner.class)
public class GpsTrackingTest {
    @Rule
    public final Started started = new Started();

    /** A fix from the gps provider at the given place. */
    static Location fix(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAccuracy(5f);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    @Test
    public void serviceRecordsFixIntoItsNotificationAndStops() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION");
        CameraRegistry.setGpsTrackingEnabled(app, true);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        ServiceController<GpsTrackForegroundService> service = Robolectric.buildService(GpsTrackForegroundService.class).create().startCommand(0, 1);
        assertEquals(1, shadowOf(locations).getLocationUpdateListeners(LocationManager.GPS_PROVIDER).size());

        shadowOf(locations).simulateLocation(fix(31.2304, 121.4737));
        shadowOf(Looper.getMainLooper()).idle();
        Notification shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(20260607);
        assertEquals("最新位置 · 31.230400, 121.473700", shown.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(31.2304, CameraRegistry.loadGpsTrackState(app).latest.latitude, 1e-9);

        service.destroy();
        assertTrue(shadowOf(locations).getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void serviceWithoutLocationPermissionStopsItself() {
        assertTrue(shadowOf(started.service(GpsTrackForegroundService.class, null)).isStoppedBySelf());
    }

    @Test
    public void permissionStepAsksForLocationThenStartsTracking() {
        Application app = RuntimeEnvironment.getApplication();
        List<Object[]> asked = new ArrayList<>();
        MutableState dialog = new MutableState(true, null);
        MutableState track = new MutableState(null, null);
        MutableState enabled = new MutableState(false, null);
        PermissionRequestTask step = new PermissionRequestTask(app, (PermissionHost) asked::add, dialog, (PermissionHost) permissions -> { }, track, enabled, 1);
        step.invoke();
        assertEquals(false, dialog.getValue());
        assertArrayEquals(new Object[] {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"}, asked.get(0));
        assertNull(shadowOf(app).getNextStartedService());

        shadowOf(app).grantPermissions("android.permission.ACCESS_COARSE_LOCATION");
        step.invoke();
        assertEquals(GpsTrackForegroundService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertEquals(true, enabled.getValue());
        assertTrue(((GpsTrackState) track.getValue()).enabled);
    }
}

package com.fan.cameratransfer;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.location.LocationManager;
import android.os.IBinder;
import android.os.Looper;

import unnamed.CameraRegistry;
import unnamed.GpsTrackLocationListener;
import unnamed.GpsTrackState;
import unnamed.LocationAccuracy;

/**
 * Records the GPS track in the background: a foreground service whose location listener appends
 * every fix to the track store (CameraRegistry.recordLocation) and refreshes its notification.
 * Started when tracking is switched on with a location permission, stopped when it is switched off.
 */
public class GpsTrackForegroundService extends Service {
    /** Read by the callers before they start or stop the service; it carries no state. */
    public static final int state = 0;
    /** Read by the location listener before each call; it carries no state. */
    public static final int placeholderCode = 0;

    private static final String CHANNEL_ID = "gps_track";
    private static final int NOTIFICATION_ID = 20260607;

    private final GpsTrackLocationListener listener = new GpsTrackLocationListener(this);
    private boolean tracking;

    @Override
    public void onCreate() {
        super.onCreate();
        NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "GPS 轨迹记录", NotificationManager.IMPORTANCE_LOW);
        channel.setShowBadge(false);
        getSystemService(NotificationManager.class).createNotificationChannel(channel);
        startForeground(NOTIFICATION_ID, buildNotification());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startTracking();
        return START_STICKY;
    }

    /**
     * Registers the listener for the gps and network providers unless it already is, and
     * refreshes the notification; without a location permission the service stops itself. The
     * listener calls this again when a provider is switched on or off (and once at registration
     * for a provider that is off), so a second call must not register again.
     */
    public void startTracking() {
        if (checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") != 0 && checkSelfPermission("android.permission.ACCESS_COARSE_LOCATION") != 0) {
            stopSelf();
            return;
        }
        if (!this.tracking) {
            this.tracking = true;
            LocationManager manager = (LocationManager) getSystemService(LOCATION_SERVICE);
            LocationAccuracy accuracy = CameraRegistry.config(this);
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                if (manager.getAllProviders().contains(provider)) {
                    manager.requestLocationUpdates(provider, accuracy.intervalMillis, accuracy.minDistanceMeters, this.listener, Looper.getMainLooper());
                }
            }
        }
        updateNotification();
    }

    /** Shows the latest recorded point in the notification. */
    public void updateNotification() {
        getSystemService(NotificationManager.class).notify(NOTIFICATION_ID, buildNotification());
    }

    private Notification buildNotification() {
        GpsTrackState trackState = CameraRegistry.loadGpsTrackState(this);
        Intent intent = new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return new Notification.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification_export)
                .setContentTitle("正在记录 GPS 轨迹")
                .setContentText("最新位置 · " + CameraRegistry.describe(trackState.latest))
                .setContentIntent(PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .setShowWhen(false)
                .build();
    }

    @Override
    public void onDestroy() {
        ((LocationManager) getSystemService(LOCATION_SERVICE)).removeUpdates(this.listener);
        this.tracking = false;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

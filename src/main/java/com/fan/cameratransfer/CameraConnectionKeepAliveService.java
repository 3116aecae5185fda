package com.fan.cameratransfer;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

/**
 * Keeps the process, and so the camera connection, alive while a camera is connected: started on
 * every connection change, in the foreground (with its notification) while the app is in the
 * background, stopped when the connection is gone.
 */
public class CameraConnectionKeepAliveService extends Service {
    public static final String EXTRA_APP_FOREGROUND = "appForeground";
    public static final String CHANNEL_ID = "camera_keepalive";
    public static final int NOTIFICATION_ID = 7301;

    /** Starts (or updates) the service; with the app in the background it runs in the foreground. */
    public static void startKeepAlive(Context context, boolean appForeground) {
        Intent intent = new Intent(context, CameraConnectionKeepAliveService.class);
        intent.putExtra(EXTRA_APP_FOREGROUND, appForeground);
        if (appForeground) {
            context.startService(intent);
        } else {
            context.startForegroundService(intent);
        }
    }

    /** Stops the service. */
    public static void stopKeepAlive(Context context) {
        context.stopService(new Intent(context, CameraConnectionKeepAliveService.class));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        boolean appForeground = intent == null || intent.getBooleanExtra(EXTRA_APP_FOREGROUND, true);
        if (appForeground) {
            stopForeground(STOP_FOREGROUND_REMOVE);
        } else {
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "相机连接保持", NotificationManager.IMPORTANCE_LOW));
            Notification notification = new Notification.Builder(this, CHANNEL_ID)
                    .setSmallIcon(android.R.drawable.stat_notify_sync)
                    .setContentTitle("相机连接保持中")
                    .setOngoing(true)
                    .build();
            startForeground(NOTIFICATION_ID, notification);
        }
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

package com.fan.cameratransfer;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

/**
 * Keeps the process in the foreground while PhotoExportManager exports to the gallery. It shows
 * the export progress notification (same channel and id, so the manager's progress updates
 * replace it) and leaves when stop is called.
 */
public class PhotoExportForegroundService extends Service {
    private static final String CHANNEL_ID = "photo_export_progress";
    private static final int NOTIFICATION_ID = 20260606;
    private static final String ACTION_STOP = "com.fan.cameratransfer.action.STOP_EXPORT";
    private static final String EXTRA_REMOVE_NOTIFICATION = "remove_notification";

    /** Starts the service (again) in the foreground. */
    public static void start(Context context) {
        context.startForegroundService(new Intent(context, PhotoExportForegroundService.class));
    }

    /**
     * Leaves the foreground and stops; the progress notification is removed when
     * removeNotification, else left for the manager to update or cancel.
     */
    public static void stop(Context context, boolean removeNotification) {
        context.startService(new Intent(context, PhotoExportForegroundService.class).setAction(ACTION_STOP).putExtra(EXTRA_REMOVE_NOTIFICATION, removeNotification));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_STOP.equals(intent.getAction())) {
            stopForeground(intent.getBooleanExtra(EXTRA_REMOVE_NOTIFICATION, false) ? STOP_FOREGROUND_REMOVE : STOP_FOREGROUND_DETACH);
            stopSelf();
            return START_NOT_STICKY;
        }
        NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "照片导出进度", NotificationManager.IMPORTANCE_LOW);
        channel.setShowBadge(false);
        getSystemService(NotificationManager.class).createNotificationChannel(channel);
        Intent open = new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        Notification notification = new Notification.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification_export)
                .setContentTitle("正在导出照片和视频")
                .setSubText("保持相机连接")
                .setContentIntent(PendingIntent.getActivity(this, 0, open, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .setShowWhen(false)
                .build();
        startForeground(NOTIFICATION_ID, notification);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

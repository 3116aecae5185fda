package com.fan.cameratransfer;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

/**
 * Keeps the process, and so the camera connection, alive while a camera is connected: started on
 * every connection change and foreground/background switch, stopped when the connection is gone.
 */
public class CameraConnectionKeepAliveService extends Service {
    public static final String EXTRA_APP_FOREGROUND = "appForeground";

    /** Starts the service (the intent carries whether the app is in the foreground). */
    public static void startKeepAlive(Context context, boolean appForeground) {
        Intent intent = new Intent(context, CameraConnectionKeepAliveService.class);
        intent.putExtra(EXTRA_APP_FOREGROUND, appForeground);
        context.startService(intent);
    }

    /** Stops the service. */
    public static void stopKeepAlive(Context context) {
        context.stopService(new Intent(context, CameraConnectionKeepAliveService.class));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

package com.fan.cameratransfer;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import unnamed.CameraRegistry;
import update.UpdateServer;

/**
 * The app's start under Robolectric, Android's host here (not part of the test suite):
 * {@code mvn -B test -Dtest=StartApp [-Dstart.seconds=N]}. It launches MainActivity through its
 * lifecycle, keeps the main looper running, prints the log and saves the window to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        ShadowLog.stream = System.out;
        startUpdateServer();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        long seconds = Long.getLong("start.seconds", 5);
        for (long i = 0; i < seconds * 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        View decor = activity.getWindow().getDecorView();
        int width = decor.getWidth() > 0 ? decor.getWidth() : 1080;
        int height = decor.getHeight() > 0 ? decor.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File out = new File("target/start.png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("window saved to " + out.getAbsolutePath());
    }

    /**
     * Starts the update stand-in offering -Dstart.update.version (default 3; "off" leaves nothing
     * listening) with the APK -Dstart.update.apk, and points the app's update setting at it.
     */
    static void startUpdateServer() throws java.io.IOException {
        String version = System.getProperty("start.update.version", "3");
        String address;
        if (version.equals("off")) {
            try (java.net.ServerSocket free = new java.net.ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress())) {
                address = "http://127.0.0.1:" + free.getLocalPort();
            }
        } else {
            File apk = new File(System.getProperty("start.update.apk", "src/test/resources/update/deskimage-foreign.apk"));
            address = new UpdateServer(Long.parseLong(version), version + ".0", apk).start();
        }
        System.setProperty(CameraRegistry.UPDATE_SERVER_PROPERTY, address);
        System.out.println("update stand-in: " + address);
    }
}

package com.fan.cameratransfer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.SurfaceTexture;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;
import unnamed.CameraRegistry;
import standin.UpdateServer;
import unnamed.ComposeOwner;
import unnamed.Coordinator;
import unnamed.LayoutNode;
import unnamed.ModifierNode;
import unnamed.TextNode;

/**
 * The app's start under Robolectric, Android's host here (not part of the test suite):
 * {@code mvn -B test -Dtest=StartApp [-Dstart.seconds=N] [-Dstart.taps="TEXT|x,y|..."]}. It launches
 * MainActivity through its lifecycle, keeps the main looper running, prints the log and saves the
 * window to target/start.png. Each tap (entries split at | or ;) is either window pixels x,y or the
 * centre of the first text on screen equal to the entry; it is dispatched as a real down/up
 * MotionEvent on the decor view, the looper runs about a second, and the window goes to
 * target/start-N.png. An entry x1,y1>x2,y2 is a drag between window pixels (down, a few moves, up).
 * {@code -Dstart.grant=CAMERA,...} grants those android.permission names first. Android's part for
 * services and location: while the looper runs, each service the app started is created (one
 * instance per class) and its onStartCommand called with the app's intent, and each service it
 * stopped (or that stopped itself) is destroyed; {@code -Dstart.location=LAT,LON} is reported by the
 * GPS provider after each step. At the end the activity, the services and the stand-ins are ended.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    /** The services Android would be running, by class name. */
    private final Map<String, ServiceController<? extends Service>> services = new LinkedHashMap<>();
    /** How many of the started services' intents have been handled, and the last start id. */
    private int handled, startId;

    @Test
    public void start() throws Exception {
        ShadowLog.stream = System.out;
        for (String permission : System.getProperty("start.grant", "").split(",")) {
            if (!permission.isEmpty()) {
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission." + permission.trim());
            }
        }
        CameraStandIns standIns = CameraStandIns.fromProperties();
        // The phone's media store and document storage (-Dstart.media, default target/standin-media).
        Robolectric.setupContentProvider(standin.MediaStoreStandIn.class, "media");
        Robolectric.setupContentProvider(standin.MediaStoreStandIn.class, "com.android.externalstorage.documents");
        startUpdateServer();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        long seconds = Long.getLong("start.seconds", 5);
        View decor = controller.get().getWindow().getDecorView();
        run(decor, seconds * 10);
        save(decor, "target/start.png");
        String taps = System.getProperty("start.taps", "");
        int n = 0;
        for (String entry : taps.split("[|;]")) {
            if (entry.isEmpty()) {
                continue;
            }
            String[] ends = entry.matches("\\d+,\\d+>\\d+,\\d+") ? entry.split("[,>]") : null;
            float[] at = ends != null ? null : entry.matches("\\d+,\\d+") ? new float[] {Integer.parseInt(entry.split(",")[0]), Integer.parseInt(entry.split(",")[1])} : findText(decor, entry);
            if (ends != null) {
                System.out.println("drag " + (n + 1) + " (" + entry + ")");
                drag(decor, Integer.parseInt(ends[0]), Integer.parseInt(ends[1]), Integer.parseInt(ends[2]), Integer.parseInt(ends[3]));
            } else if (at == null) {
                System.out.println("tap " + (n + 1) + ": no text \"" + entry + "\" on screen");
            } else {
                System.out.println("tap " + (n + 1) + " at " + at[0] + "," + at[1] + " (" + entry + ")");
                long time = android.os.SystemClock.uptimeMillis();
                MotionEvent down = MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, at[0], at[1], 0);
                decor.dispatchTouchEvent(down);
                MotionEvent up = MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, at[0], at[1], 0);
                decor.dispatchTouchEvent(up);
                down.recycle();
                up.recycle();
            }
            reportLocation();
            run(decor, 10);
            save(decor, "target/start-" + (++n) + ".png");
        }
        controller.pause().stop().destroy();
        for (ServiceController<? extends Service> service : services.values()) {
            service.destroy();
        }
        standIns.close();
    }

    /** Runs the main looper for ticks tenths of a second, giving surfaces and running services after each. */
    private void run(View decor, long ticks) throws Exception {
        for (long i = 0; i < ticks; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            giveTextureViewsSurfaces(decor);
            runServices();
            Thread.sleep(100);
        }
    }

    /**
     * What Android does with the services the app started and stopped since the last call: a started
     * service is created unless it runs, then gets onStartCommand with the app's intent; a stopped
     * one, or one that stopped itself, is destroyed.
     */
    @SuppressWarnings("unchecked")
    private void runServices() throws Exception {
        List<Intent> started = shadowOf(RuntimeEnvironment.getApplication()).getAllStartedServices();
        for (; handled < started.size(); handled++) {
            Intent intent = started.get(handled);
            String name = intent.getComponent().getClassName();
            ServiceController<? extends Service> service = services.get(name);
            if (service == null) {
                service = Robolectric.buildService((Class<? extends Service>) Class.forName(name), intent).create();
                services.put(name, service);
            }
            service.withIntent(intent).startCommand(0, ++startId);
            if (shadowOf(service.get()).isStoppedBySelf()) {
                services.remove(name).destroy();
            }
        }
        Intent stopped;
        while ((stopped = shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService()) != null) {
            ServiceController<? extends Service> service = services.remove(stopped.getComponent().getClassName());
            if (service != null) {
                service.destroy();
            }
        }
    }

    /** Reports the fix -Dstart.location=LAT,LON from the GPS provider, when set. */
    static void reportLocation() {
        String fix = System.getProperty("start.location", "");
        if (fix.isEmpty()) {
            return;
        }
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(Double.parseDouble(fix.split(",")[0]));
        location.setLongitude(Double.parseDouble(fix.split(",")[1]));
        location.setAccuracy(5);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).simulateLocation(location);
    }

    /** A drag from x1,y1 to x2,y2 in window pixels: down, five moves 20 ms apart, up. */
    static void drag(View decor, float x1, float y1, float x2, float y2) {
        long time = android.os.SystemClock.uptimeMillis();
        for (int i = 0; i <= 6; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 6 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            float step = Math.min(i, 5) / 5f;
            MotionEvent event = MotionEvent.obtain(time, time + i * 20, action, x1 + (x2 - x1) * step, y1 + (y2 - y1) * step, 0);
            decor.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    /**
     * What the hardware renderer does for a TextureView on its first draw, which Robolectric's
     * software drawing never does: each attached TextureView without a SurfaceTexture gets one, and
     * its listener is told that it is available.
     */
    static void giveTextureViewsSurfaces(View view) {
        if (view instanceof TextureView && view.isAttachedToWindow() && ((TextureView) view).getSurfaceTexture() == null) {
            TextureView texture = (TextureView) view;
            SurfaceTexture surface = new SurfaceTexture(0);
            ReflectionHelpers.setField(texture, "mSurface", surface);
            if (texture.getSurfaceTextureListener() != null) {
                texture.getSurfaceTextureListener().onSurfaceTextureAvailable(surface, texture.getWidth(), texture.getHeight());
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                giveTextureViewsSurfaces(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** The window centre of the first text node (depth first) whose text equals text, or null. */
    static float[] findText(View decor, String text) {
        ComposeOwner owner = findOwner(decor);
        if (owner == null) {
            return null;
        }
        int[] origin = new int[2];
        owner.getLocationInWindow(origin);
        return findText(owner.root, text, origin[0], origin[1]);
    }

    static float[] findText(LayoutNode node, String text, float x, float y) {
        for (Coordinator c = node.outerCoordinator; c != null; c = c.wrapped) {
            x += c.getX();
            y += c.getY();
        }
        for (ModifierNode modifier : node.nodes) {
            if (modifier instanceof TextNode && text.equals(((TextNode) modifier).text)) {
                return new float[] {x + node.innerCoordinator.width / 2f, y + node.innerCoordinator.height / 2f};
            }
        }
        for (LayoutNode child : node.children) {
            float[] found = findText(child, text, x, y);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static ComposeOwner findOwner(View view) {
        if (view instanceof ComposeOwner) {
            return (ComposeOwner) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ComposeOwner owner = findOwner(((ViewGroup) view).getChildAt(i));
                if (owner != null) {
                    return owner;
                }
            }
        }
        return null;
    }

    /** The window drawn onto a bitmap. */
    static Bitmap draw(View decor) {
        int width = decor.getWidth() > 0 ? decor.getWidth() : 1080;
        int height = decor.getHeight() > 0 ? decor.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        return bitmap;
    }

    static void save(View decor, String path) throws Exception {
        Bitmap bitmap = draw(decor);
        File out = new File(path);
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
        reportInternet();
    }

    /** Robolectric's active network gets the internet capability (it has no capabilities of its own), as a connected phone's has. */
    static void reportInternet() {
        android.net.ConnectivityManager connectivity = org.robolectric.RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities capabilities = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }
}

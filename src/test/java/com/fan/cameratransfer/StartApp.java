package com.fan.cameratransfer;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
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
 * target/start-N.png. {@code -Dstart.grant=CAMERA,...} grants those android.permission names first.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        ShadowLog.stream = System.out;
        for (String permission : System.getProperty("start.grant", "").split(",")) {
            if (!permission.isEmpty()) {
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission." + permission.trim());
            }
        }
        CameraStandIns.fromProperties();
        // The phone's media store and document storage (-Dstart.media, default target/standin-media).
        Robolectric.setupContentProvider(standin.MediaStoreStandIn.class, "media");
        Robolectric.setupContentProvider(standin.MediaStoreStandIn.class, "com.android.externalstorage.documents");
        startUpdateServer();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        long seconds = Long.getLong("start.seconds", 5);
        View decor = activity.getWindow().getDecorView();
        for (long i = 0; i < seconds * 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            giveTextureViewsSurfaces(decor);
            Thread.sleep(100);
        }
        save(decor, "target/start.png");
        String taps = System.getProperty("start.taps", "");
        int n = 0;
        for (String entry : taps.split("[|;]")) {
            if (entry.isEmpty()) {
                continue;
            }
            float[] at = entry.matches("\\d+,\\d+") ? new float[] {Integer.parseInt(entry.split(",")[0]), Integer.parseInt(entry.split(",")[1])} : findText(decor, entry);
            if (at == null) {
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
            for (int i = 0; i < 10; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                giveTextureViewsSurfaces(decor);
                Thread.sleep(100);
            }
            save(decor, "target/start-" + (++n) + ".png");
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

package com.fan.cameratransfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import java.time.Duration;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import unnamed.CameraProtocol;
import unnamed.CameraRegistry;
import unnamed.ConnectionRegistry;

/** The Connect page, shown by the shell for the Connect tab: it finds the stand-in camera, names its protocol and connects it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ConnectPageTest {
    @Rule
    public final Started started = new Started();

    @Rule
    public TemporaryFolder photos = new TemporaryFolder();

    @After
    public void disconnect() {
        if (CameraRegistry.foregroundSession != null) {
            CameraRegistry.foregroundSession.closeSockets();
        }
        CameraRegistry.foregroundSession = null;
        ConnectionRegistry.INSTANCE.reset();
    }

    /** Runs the main looper until text shows (the search and connect work on the IO dispatcher). */
    static float[] await(View decor, String text) throws InterruptedException {
        for (int i = 0; i < 150; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            float[] at = StartApp.findText(decor, text);
            if (at != null) {
                return at;
            }
            Thread.sleep(20);
        }
        return null;
    }

    @Test
    public void theConnectPageFindsTheCameraNamesItsProtocolAndConnects() throws Exception {
        try (CameraStandIns ignored = CameraStandIns.start("nikon", photos.getRoot())) {
            MainActivity activity = started.activity(MainActivity.class);
            ShellTest.shell(started, activity);
            View decor = activity.getWindow().getDecorView();
            assertNotNull(await(decor, "Nikon AP · 已发现相机"));
            ShellTest.tap(decor, StartApp.findText(decor, "连接设备"));
            assertNotNull(await(decor, "Wi\u2011Fi 相机已连接"));
            assertNotNull(StartApp.findText(decor, "Z 6"));
            assertEquals(CameraProtocol.NikonAp, ConnectionRegistry.current.source);
        }
    }

    /** The search through the Connect page names the HTTP cameras' protocols: Canon CCAPI and the Sony Remote API. */
    @Test
    public void theSearchFindsCanonAndSonyCameras() throws Exception {
        for (String[] kind : new String[][]{{"canon", "相机已准备就绪", "已确认 Canon EOS R6 可作为 Wi‑Fi 相机使用。图库、导出、监看等功能会自动准备。"},
                {"sony", "Sony API · 已发现相机", "发现 Sony 相机"}}) {
            try (CameraStandIns ignored = CameraStandIns.start(kind[0], photos.getRoot())) {
                MainActivity activity = started.activity(MainActivity.class);
                ShellTest.shell(started, activity);
                View decor = activity.getWindow().getDecorView();
                assertNotNull(kind[0], await(decor, kind[1]));
                assertNotNull(kind[0], StartApp.findText(decor, kind[2]));
            }
        }
    }

    @Test
    public void withNoCameraListeningThePageShowsNotFound() throws Exception {
        try (CameraStandIns ignored = CameraStandIns.start("none", photos.getRoot())) {
            MainActivity activity = started.activity(MainActivity.class);
            ShellTest.shell(started, activity);
            View decor = activity.getWindow().getDecorView();
            assertNotNull(await(decor, "未发现相机"));
            assertNull(StartApp.findText(decor, "连接设备"));
        }
    }
}

package com.fan.cameratransfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import unnamed.CameraRegistry;
import unnamed.ConnectionRegistry;

/** The control card the Connect page shows for a connected camera (CameraControlScreen), tapped as a user would. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1000dp")
public class ControlCardTest {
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

    /** Runs the main looper (the card's work runs on the IO dispatcher; a settings read takes some seconds) until done holds. */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** The shell's Connect page, its 连接设备 tapped once the stand-in camera is found. */
    private View connect(org.robolectric.android.controller.ActivityController<MainActivity> controller) throws InterruptedException {
        MainActivity activity = controller.get();
        ShellTest.shell(started, activity);
        View decor = activity.getWindow().getDecorView();
        await(() -> StartApp.findText(decor, "连接设备") != null);
        ShellTest.tap(decor, StartApp.findText(decor, "连接设备"));
        return decor;
    }

    @Test
    public void theCardShowsTheSettingsWritesAChoiceAndReleasesTheShutter() throws Exception {
        try (CameraStandIns camera = CameraStandIns.start("nikon", photos.getRoot())) {
            org.robolectric.android.controller.ActivityController<MainActivity> controller = started.controller(MainActivity.class);
            View decor = connect(controller);
            // The settings read from the camera: shutter speed, aperture, ISO and exposure compensation.
            await(() -> StartApp.findText(decor, "F5.6") != null);
            assertNotNull(StartApp.findText(decor, "1/100"));
            assertNotNull(StartApp.findText(decor, "ISO 400"));
            assertNotNull(StartApp.findText(decor, "\u00b10.0"));

            // The aperture's choices, and one written to the camera.
            ShellTest.tap(decor, StartApp.findText(decor, "光圈"));
            await(() -> StartApp.findText(decor, "F4") != null);
            ShellTest.tap(decor, StartApp.findText(decor, "F4"));
            await(() -> Long.valueOf(400).equals(camera.camera.propertyValue(0x5007)));
            await(() -> StartApp.findText(decor, "F4") != null && StartApp.findText(decor, "F5.6") == null);

            // The shutter: the camera gains a photo.
            int before = camera.folder.refresh().size();
            ShellTest.tap(decor, StartApp.findText(decor, "尼康远程快门可用"));
            await(() -> camera.folder.refresh().size() == before + 1);
            // Leaving the page ends the card's settings refresh.
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void inMovieModeTheCardsShutterAsksForARecordingAndReportsTheCamerasRefusal() throws Exception {
        System.setProperty("camera.mode", "movie");
        try (CameraStandIns camera = CameraStandIns.start("nikon", photos.getRoot())) {
            View decor = connect(started.controller(MainActivity.class));
            await(() -> StartApp.findText(decor, "视频模式，按下开始录像") != null);
            // The card starts no live view, and a camera records only during live view.
            ShellTest.tap(decor, StartApp.findText(decor, "视频模式，按下开始录像"));
            await(() -> StartApp.findText(decor, "快门命令发送失败") != null);
            assertEquals(Long.valueOf(0), camera.camera.propertyValue(0xD1A2));
        } finally {
            System.clearProperty("camera.mode");
        }
    }
}

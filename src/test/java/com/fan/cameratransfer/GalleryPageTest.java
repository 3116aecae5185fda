package com.fan.cameratransfer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import standin.CameraFolder;
import standin.LoopbackHost;
import standin.MediaStoreStandIn;
import standin.PtpCamera;
import standin.PtpIpServer;
import unnamed.AppGlobals;
import unnamed.CameraProtocol;
import unnamed.CaptureProtocol;
import unnamed.ColorMath;
import unnamed.ComposeOwner;
import unnamed.ConnectionRegistry;
import unnamed.ConnectionType;
import unnamed.PageInfo;
import unnamed.Palette;
import unnamed.PhotoExportManager;
import unnamed.TaskStatus;
import unnamed.Theme;
import unnamed.ThemeMode;
import unnamed.TransferTask;
import unnamed.Unit;
import unnamed.cq;

/** The Gallery tab as the shell shows it, on a stand-in Nikon PTP/IP camera that the Connect page has connected. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleryPageTest {
    @Rule public final Started started = new Started();
    @Rule public TemporaryFolder folders = new TemporaryFolder();
    PtpIpServer camera;
    CameraFolder photos;
    MainActivity activity;
    View decor;

    @Before
    public void connect() throws Exception {
        System.setProperty("start.media", folders.newFolder("media").getPath());
        Robolectric.setupContentProvider(MediaStoreStandIn.class, "media");
        photos = new CameraFolder(folders.newFolder("photos"));
        camera = new PtpIpServer(new PtpCamera(photos, "nikon", "Nikon Corporation", "Z 6"), 0);
        ConnectionRegistry.INSTANCE.connect(LoopbackHost.HOST, camera.port, "Z 6", CameraProtocol.NikonAp, null, ConnectionType.WiFi, CaptureProtocol.PtpIp, null, null);
        activity = started.activity(MainActivity.class);
    }

    @After
    public void disconnect() {
        camera.close();
        ConnectionRegistry.INSTANCE.reset();
    }

    /** Opens the Gallery tab and waits for the camera's four photos. */
    void openGallery() throws Exception {
        ComposeOwner owner = started.owner(activity);
        activity.setContentView(owner);
        owner.setContent((c, changed) -> {
            AppGlobals.showScreen(PageInfo.Gallery, null, ThemeMode.System, Palette.Yunshui, false, null, null, (cq) c, 0);
            return Unit.INSTANCE;
        });
        decor = activity.getWindow().getDecorView();
        await(() -> StartApp.findText(decor, "IMG_0001.JPG") != null);
    }

    static void await(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    void tap(String text) throws InterruptedException {
        float[] at = StartApp.findText(decor, text);
        assertNotNull(text, at);
        ShellTest.tap(decor, at);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    int pixelAbove(String caption, float dy) {
        float[] at = StartApp.findText(decor, caption);
        return StartApp.draw(decor).getPixel(Math.round(at[0]) - 25, Math.round(at[1] - dy));
    }

    @Test
    public void listsTheCameraPhotosWithTheirThumbnails() throws Exception {
        openGallery();
        int placeholder = ColorMath.toColorInt(Theme.palette.inactiveFill);
        for (String name : new String[] {"IMG_0001.JPG", "IMG_0002.JPG", "IMG_0003.JPG", "IMG_0004.JPG"}) {
            assertNotNull(name, StartApp.findText(decor, name));
            // The cell above the caption shows the camera's thumbnail once it came, not the placeholder.
            await(() -> pixelAbove(name, 50) != placeholder);
        }
        await(() -> StartApp.findText(decor, "共 4 个相机文件") != null);
    }

    @Test
    public void aTapOpensTheViewerAndASwipeShowsTheNextPhoto() throws Exception {
        activity.getSharedPreferences("deskimage_settings", 0).edit().putString("gallery_preview_mode", "Fullscreen").commit();
        openGallery();
        tap("IMG_0003.JPG");
        await(() -> StartApp.findText(decor, "2 / 4") != null);
        assertNotNull(StartApp.findText(decor, "导出原图"));
        long time = SystemClock.uptimeMillis();
        int y = decor.getHeight() / 2;
        decor.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, decor.getWidth() * 0.8f, y, 0));
        decor.dispatchTouchEvent(MotionEvent.obtain(time, time + 40, MotionEvent.ACTION_MOVE, decor.getWidth() * 0.5f, y, 0));
        decor.dispatchTouchEvent(MotionEvent.obtain(time, time + 80, MotionEvent.ACTION_UP, decor.getWidth() * 0.2f, y, 0));
        await(() -> StartApp.findText(decor, "3 / 4") != null);
        assertNotNull(StartApp.findText(decor, "IMG_0002.JPG"));
    }

    @Test
    public void inTheDialogModeATapOpensTheExportCardWhoseButtonExportsThePhoto() throws Exception {
        openGallery();
        tap("IMG_0003.JPG");
        await(() -> StartApp.findText(decor, "导出原图") != null);
        // The card's picture above its button is the photo's preview, not the placeholder.
        int placeholder = ColorMath.toColorInt(Theme.palette.inactiveFill);
        await(() -> pixelAbove("导出原图", 80) != placeholder);
        tap("导出原图");
        await(() -> {
            List<TransferTask> queue = PhotoExportManager.queueState.getValue();
            return queue.size() == 1 && queue.get(0).status == TaskStatus.Done;
        });
        assertNull(StartApp.findText(decor, "导出原图"));
        File dcim = new File(folders.getRoot(), "photos/DCIM/100STAND/IMG_0003.JPG");
        assertArrayEquals(Files.readAllBytes(dcim.toPath()), Files.readAllBytes(new File(MediaStoreStandIn.root(), "Pictures/DeskImage/IMG_0003.JPG").toPath()));
    }

    @Test
    public void selectedPhotosAreExportedToTheMediaStore() throws Exception {
        openGallery();
        tap("选择");
        tap("IMG_0004.JPG");
        tap("IMG_0002.JPG");
        tap("导出所选 (2)");
        await(() -> {
            List<TransferTask> queue = PhotoExportManager.queueState.getValue();
            return queue.size() == 2 && queue.stream().allMatch(task -> task.status == TaskStatus.Done);
        });
        for (CameraFolder.Entry entry : photos.refresh()) {
            File saved = new File(MediaStoreStandIn.root(), "Pictures/DeskImage/" + entry.name());
            if (entry.name().equals("IMG_0002.JPG") || entry.name().equals("IMG_0004.JPG")) {
                assertArrayEquals(entry.name(), CameraFolder.read(entry), Files.readAllBytes(saved.toPath()));
            } else {
                assertTrue(entry.name(), !saved.exists());
            }
        }
    }

    @Test
    public void aPhotoAddedWhileTheGalleryIsOpenShowsAsTheNewFileNoticeAndInTheList() throws Exception {
        openGallery();
        assertNull(StartApp.findText(decor, "IMG_0009.JPG"));
        // The live refresh first takes the camera's count as it is (its first probe, after 2.5 s;
        // the next comes 2.5 s later): the probe's worker gets about 2 s to read the count.
        for (int i = 0; i < 45; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(i < 25 ? 30 : 100);
        }
        File dcim = new File(folders.getRoot(), "photos/DCIM/100STAND");
        Files.copy(new File(dcim, "IMG_0001.JPG").toPath(), new File(dcim, "IMG_0009.JPG").toPath());
        await(() -> StartApp.findText(decor, "发现 1 个新文件") != null);
        await(() -> StartApp.findText(decor, "IMG_0009.JPG") != null);
        assertNotEquals(null, StartApp.findText(decor, "共 5 个相机文件"));
    }
}

package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import com.fan.cameratransfer.CameraStandIns;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.CameraFolder;
import standin.MediaStoreStandIn;
import standin.PtpCamera;

/** The export queue: selected camera photos downloaded and saved to the phone's media store. */
@RunWith(RobolectricTestRunner.class)
public class PhotoExportTest {
    @Rule public TemporaryFolder folders = new TemporaryFolder();
    Application app;
    CameraStandIns camera;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        System.setProperty("start.media", folders.newFolder("media").getPath());
        Robolectric.setupContentProvider(MediaStoreStandIn.class, "media");
    }

    @After
    public void tearDown() {
        if (camera != null) {
            camera.close();
        }
        ConnectionRegistry.INSTANCE.reset();
    }

    /** Starts the stand-in camera and connects to it as the Connect page does. */
    void connect(String kind, CameraProtocol protocol, ConnectionType type, CaptureProtocol capture, int port) throws Exception {
        camera = CameraStandIns.start(kind, folders.newFolder("photos"));
        // A USB connection is keyed by its device ids, as discovery registers it.
        String deviceKey = camera.usb == null ? null
                : "usb:" + camera.usb.device.getDeviceId() + ":" + camera.usb.device.getVendorId() + ":" + camera.usb.device.getProductId() + ":" + System.currentTimeMillis();
        ConnectionRegistry.INSTANCE.connect("127.0.0.1", port, null, protocol, deviceKey, type, capture, null, null);
    }

    /** The camera's photos as the gallery lists them. */
    List<SamplePhoto> photos(int count) {
        List<SamplePhoto> photos = new ArrayList<>();
        for (CameraFolder.Entry entry : camera.folder.refresh()) {
            if (entry.isJpeg() && photos.size() < count) {
                photos.add(new SamplePhoto(entry.name(), "JPG", entry.file.length(), entry.handle, PtpCamera.STORAGE_ID, null, CameraFolder.captureDate(entry), null, null));
            }
        }
        return photos;
    }

    /** Waits until no task of the queue runs any more, and returns the queue. */
    static List<TransferTask> awaitQueue() throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            List<TransferTask> queue = PhotoExportManager.queueState.getValue();
            if (!queue.isEmpty() && queue.stream().noneMatch(task -> task.status == TaskStatus.Running)) {
                return queue;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("queue still running: " + PhotoExportManager.queueState.getValue());
    }

    /** The saved copy of a camera file in the media store's default folder. */
    static File saved(String name) {
        return new File(MediaStoreStandIn.root(), "Pictures/DeskImage/" + name);
    }

    @Test
    public void exportsOnePhotoThenThreeOverPtpIp() throws Exception {
        connect("nikon", CameraProtocol.NikonAp, ConnectionType.WiFi, CaptureProtocol.PtpIp, 15740);
        List<SamplePhoto> photos = photos(4);
        PhotoExportManager.enqueueExports(app, photos.subList(0, 1));
        assertEquals(1, awaitQueue().stream().filter(task -> task.status == TaskStatus.Done).count());
        PhotoExportManager.enqueueExports(app, photos.subList(1, 4));
        List<TransferTask> queue = awaitQueue();
        assertEquals(3, queue.size());
        for (TransferTask task : queue) {
            assertEquals(task.toString(), "完成", task.statusLabel);
        }
        for (SamplePhoto photo : photos) {
            assertArrayEquals(Files.readAllBytes(camera.folder.find("DCIM/100STAND/" + photo.name).file.toPath()), Files.readAllBytes(saved(photo.name).toPath()));
        }
    }

    @Test
    public void exportsOverUsb() throws Exception {
        connect("usb", CameraProtocol.Unknown, ConnectionType.Usb, CaptureProtocol.UsbPtp, 0);
        List<SamplePhoto> photos = photos(2);
        PhotoExportManager.enqueueExports(app, photos);
        for (TransferTask task : awaitQueue()) {
            assertEquals(task.toString(), TaskStatus.Done, task.status);
        }
        assertArrayEquals(Files.readAllBytes(camera.folder.find("DCIM/100STAND/IMG_0002.JPG").file.toPath()), Files.readAllBytes(saved("IMG_0002.JPG").toPath()));
    }

    @Test
    public void exportsOverCanonHttp() throws Exception {
        connect("canon", CameraProtocol.CanonCcapi, ConnectionType.WiFi, CaptureProtocol.CanonCcapi, 8080);
        SamplePhoto listed = photos(1).get(0);
        SamplePhoto photo = new SamplePhoto(listed.name, listed.format, listed.sizeBytes, listed.handle, listed.storageId, null, listed.dateTime,
                "http://127.0.0.1:8080/ccapi/ver100/contents/sd/DCIM/100STAND/" + listed.name, null);
        PhotoExportManager.enqueueExports(app, List.of(photo));
        assertEquals(TaskStatus.Done, awaitQueue().get(0).status);
        assertArrayEquals(Files.readAllBytes(camera.folder.find("DCIM/100STAND/" + listed.name).file.toPath()), Files.readAllBytes(saved(listed.name).toPath()));
    }
}

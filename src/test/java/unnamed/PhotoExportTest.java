package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.media.ExifInterface;
import android.os.Looper;
import com.fan.cameratransfer.GpsTrackForegroundService;
import com.fan.cameratransfer.MainActivity;
import com.fan.cameratransfer.PhotoExportForegroundService;
import com.fan.cameratransfer.R;
import com.fan.cameratransfer.CameraStandIns;
import com.fan.cameratransfer.Started;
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
import standin.LoopbackHost;
import standin.MediaStoreStandIn;
import standin.HttpCameraServer;
import standin.PtpCamera;
import standin.PtpIpServer;

/** The export queue: selected camera photos downloaded and saved to the phone's media store. */
@RunWith(RobolectricTestRunner.class)
public class PhotoExportTest {
    @Rule public final Started started = new Started();
    @Rule public TemporaryFolder folders = new TemporaryFolder();
    Application app;
    CameraStandIns camera;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        System.setProperty("start.media", folders.newFolder("media").getPath());
        Robolectric.setupContentProvider(MediaStoreStandIn.class, "media");
        Robolectric.setupContentProvider(MediaStoreStandIn.class, "com.android.externalstorage.documents");
    }

    @After
    public void tearDown() {
        if (camera != null) {
            camera.close();
        }
        ConnectionRegistry.INSTANCE.reset();
    }

    /** Starts the stand-in camera (on a free port) and connects to it as the Connect page does. */
    void connect(String kind) throws Exception {
        camera = CameraStandIns.start(kind.equals("usb") ? "usb" : "none", folders.newFolder("photos"));
        if (kind.equals("nikon")) {
            camera.camera = new PtpCamera(camera.folder, "nikon", "Nikon Corporation", "Z 6");
            camera.ptpIp = new PtpIpServer(camera.camera, 0);
        } else if (kind.equals("canon")) {
            camera.http = new HttpCameraServer(camera.folder, "canon", "EOS R6", 0);
        }
        register(kind);
    }

    /** Connects to the started stand-in camera as the Connect page does. */
    void register(String kind) {
        int port = camera.ptpIp != null ? camera.ptpIp.port : camera.http != null ? camera.http.port() : 0;
        // A USB connection is keyed by its device ids, as discovery registers it.
        String deviceKey = camera.usb == null ? null
                : "usb:" + camera.usb.device.getDeviceId() + ":" + camera.usb.device.getVendorId() + ":" + camera.usb.device.getProductId() + ":" + System.currentTimeMillis();
        ConnectionRegistry.INSTANCE.connect(LoopbackHost.HOST, port, null,
                kind.equals("nikon") ? CameraProtocol.NikonAp : kind.equals("canon") ? CameraProtocol.CanonCcapi : CameraProtocol.Unknown, null,
                kind.equals("usb") ? ConnectionType.Usb : ConnectionType.WiFi,
                kind.equals("nikon") ? CaptureProtocol.PtpIp : kind.equals("canon") ? CaptureProtocol.CanonCcapi : CaptureProtocol.UsbPtp, null, deviceKey);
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

    /** Waits until no task of the queue runs any more and the export has ended (a later export then starts a new queue), and returns the queue. */
    static List<TransferTask> awaitQueue() throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            List<TransferTask> queue = PhotoExportManager.queueState.getValue();
            kotlinx.coroutines.Job export = PhotoExportManager.INSTANCE.getExportJob();
            if (!queue.isEmpty() && queue.stream().noneMatch(task -> task.status == TaskStatus.Running) && (export == null || !export.isActive())) {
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
        connect("nikon");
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
        connect("usb");
        List<SamplePhoto> photos = photos(2);
        PhotoExportManager.enqueueExports(app, photos);
        for (TransferTask task : awaitQueue()) {
            assertEquals(task.toString(), TaskStatus.Done, task.status);
        }
        assertArrayEquals(Files.readAllBytes(camera.folder.find("DCIM/100STAND/IMG_0002.JPG").file.toPath()), Files.readAllBytes(saved("IMG_0002.JPG").toPath()));
    }

    @Test
    public void exportsOverCanonHttp() throws Exception {
        connect("canon");
        SamplePhoto listed = photos(1).get(0);
        SamplePhoto photo = new SamplePhoto(listed.name, listed.format, listed.sizeBytes, listed.handle, listed.storageId, null, listed.dateTime,
                "http://" + LoopbackHost.HOST + ":" + camera.http.port() + "/ccapi/ver100/contents/sd/DCIM/100STAND/" + listed.name, null);
        PhotoExportManager.enqueueExports(app, List.of(photo));
        assertEquals(TaskStatus.Done, awaitQueue().get(0).status);
        assertArrayEquals(Files.readAllBytes(camera.folder.find("DCIM/100STAND/" + listed.name).file.toPath()), Files.readAllBytes(saved(listed.name).toPath()));
    }

    @Test
    public void tagsTheTrackedFixOnlyWhileTrackingIsOn() throws Exception {
        connect("nikon");
        List<SamplePhoto> photos = photos(2);
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION");
        CameraRegistry.setGpsTrackingEnabled(app, true);
        started.service(GpsTrackForegroundService.class, null);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(GpsTrackingTest.fix(39.9042, 116.4074));
        shadowOf(Looper.getMainLooper()).idle();
        PhotoExportManager.enqueueExports(app, photos.subList(0, 1));
        awaitQueue();
        float[] latLong = new float[2];
        ExifInterface tagged = new ExifInterface(saved(photos.get(0).name).getPath());
        assertTrue(tagged.getLatLong(latLong));
        assertEquals(39.9042, latLong[0], 1e-4);
        assertEquals(116.4074, latLong[1], 1e-4);
        assertNotNull(tagged.getAttribute(ExifInterface.TAG_GPS_TIMESTAMP));

        CameraRegistry.setGpsTrackingEnabled(app, false);
        PhotoExportManager.enqueueExports(app, photos.subList(1, 2));
        awaitQueue();
        assertFalse(new ExifInterface(saved(photos.get(1).name).getPath()).getLatLong(latLong));
    }

    @Test
    public void failedDownloadIsMarkedAndRetryAllCompletesIt() throws Exception {
        connect("nikon");
        List<SamplePhoto> photos = photos(1);
        camera.ptpIp.close();
        PhotoExportManager.enqueueExports(app, photos);
        TransferTask failed = awaitQueue().get(0);
        assertEquals("重试", failed.statusLabel);
        assertFalse(saved(photos.get(0).name).exists());

        camera.ptpIp = new PtpIpServer(camera.camera, camera.ptpIp.port);
        new TaskDispatcher(8, app, photos).run();
        assertEquals(TaskStatus.Done, awaitQueue().get(0).status);
        assertTrue(saved(photos.get(0).name).exists());
    }

    @Test
    public void foregroundServiceShowsProgressWhileTheQueueRunsAndStopsAfter() throws Exception {
        connect("nikon");
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The camera is busy with another file operation, so the queue waits, showing its progress.
        ConnectionRegistry.setBusy(true);
        PhotoExportManager.enqueueExports(app, photos(1));
        Notification progress = null;
        for (int i = 0; i < 100 && progress == null; i++) {
            Thread.sleep(50);
            progress = notifications.getActiveNotifications().length == 0 ? null : shadowOf(notifications).getNotification(20260606);
        }
        assertEquals("总进度 1% · 0/1 已完成", progress.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(MainActivity.class.getName(), shadowOf(progress.contentIntent).getSavedIntent().getComponent().getClassName());
        Intent start = shadowOf(app).getNextStartedService();
        PhotoExportForegroundService service = started.service(PhotoExportForegroundService.class, start);
        assertEquals(R.drawable.ic_notification_export, shadowOf(service).getLastForegroundNotification().getSmallIcon().getResId());

        ConnectionRegistry.setBusy(false);
        assertEquals(TaskStatus.Done, awaitQueue().get(0).status);
        // The queue ends a moment after its last task: the notification goes, then the service is stopped.
        Intent stop = null;
        for (int i = 0; i < 100 && stop == null; i++) {
            Thread.sleep(50);
            stop = shadowOf(app).getNextStartedService();
        }
        assertEquals("com.fan.cameratransfer.action.STOP_EXPORT", stop.getAction());
        assertNull(shadowOf(notifications).getNotification(20260606));
    }

    @Test
    public void aDropMidObjectIsRetriedOnceWithinTheExport() throws Exception {
        connect("nikon");
        List<SamplePhoto> photos = photos(1);
        camera.ptpIp.dropDuringNextData = 4000;
        PhotoExportManager.enqueueExports(app, photos);
        assertEquals(TaskStatus.Done, awaitQueue().get(0).status);
        assertArrayEquals(Files.readAllBytes(camera.folder.find("DCIM/100STAND/" + photos.get(0).name).file.toPath()), Files.readAllBytes(saved(photos.get(0).name).toPath()));
    }

    @Test
    public void queueRefusesWithoutCameraAndDropsRepeatedNames() throws Exception {
        camera = CameraStandIns.start("none", folders.newFolder("photos"));
        List<SamplePhoto> photos = photos(2);
        PhotoExportManager.enqueueExports(app, List.of());
        assertEquals("暂无可导出文件", PhotoExportManager.queueState.getValue().get(0).name);
        PhotoExportManager.enqueueExports(app, List.of(photos.get(0), photos.get(1), photos.get(0)));
        List<TransferTask> queue = PhotoExportManager.queueState.getValue();
        assertEquals(2, queue.size());
        for (TransferTask task : queue) {
            assertEquals("请先连接相机后再导出", task.detail);
        }
    }

    @Test
    public void aTaskRefusedWithoutCameraIsExportedByItsRetryOnceConnected() throws Exception {
        connect("nikon");
        List<SamplePhoto> photos = photos(1);
        ConnectionRegistry.INSTANCE.reset();
        PhotoExportManager.enqueueExports(app, photos);
        String id = PhotoExportManager.queueState.getValue().get(0).id;
        register("nikon");
        PhotoExportManager.retryExport(app, id, photos);
        assertEquals(TaskStatus.Done, awaitQueue().get(0).status);
        assertTrue(saved(photos.get(0).name).exists());
    }

    @Test
    public void aBatchAddedWhileOneRunsIsAppendedAndRunsAfterIt() throws Exception {
        connect("nikon");
        List<SamplePhoto> photos = photos(3);
        ConnectionRegistry.setBusy(true);
        PhotoExportManager.enqueueExports(app, photos.subList(0, 1));
        Thread.sleep(300);
        PhotoExportManager.enqueueExports(app, photos.subList(1, 3));
        assertEquals(3, PhotoExportManager.queueState.getValue().size());
        ConnectionRegistry.setBusy(false);
        for (TransferTask task : awaitQueue()) {
            assertEquals(task.toString(), TaskStatus.Done, task.status);
        }
    }

    @Test
    public void aTaskIsRetriedAtMostOnce() throws Exception {
        connect("nikon");
        List<SamplePhoto> photos = photos(1);
        camera.ptpIp.close();
        PhotoExportManager.enqueueExports(app, photos);
        String id = awaitQueue().get(0).id;
        PhotoExportManager.retryExport(app, id, photos);
        assertEquals("重试", awaitQueue().get(0).statusLabel);
        camera.ptpIp = new PtpIpServer(camera.camera, camera.ptpIp.port);
        PhotoExportManager.retryExport(app, id, photos);
        assertEquals("重试", awaitQueue().get(0).statusLabel);
    }

    @Test
    public void aCancelledTaskIsMarkedWithoutATransfer() throws Exception {
        connect("nikon");
        List<SamplePhoto> photos = photos(2);
        ConnectionRegistry.setBusy(true);
        PhotoExportManager.enqueueExports(app, photos);
        PhotoExportManager.cancelledIds.add(PhotoExportManager.queueState.getValue().get(1).id);
        ConnectionRegistry.setBusy(false);
        List<TransferTask> queue = awaitQueue();
        assertEquals(TaskStatus.Done, queue.get(0).status);
        assertEquals("失败", queue.get(1).statusLabel);
        assertFalse(saved(photos.get(1).name).exists());
    }

    @Test
    public void savesIntoTheFolderPickedInSettings() throws Exception {
        connect("nikon");
        List<SamplePhoto> photos = photos(1);
        app.getSharedPreferences("deskimage_settings", 0).edit()
                .putString("media_save_location_tree_uri", "content://com.android.externalstorage.documents/tree/primary%3ACameraCopies").commit();
        PhotoExportManager.enqueueExports(app, photos);
        assertEquals(TaskStatus.Done, awaitQueue().get(0).status);
        File copy = new File(MediaStoreStandIn.root(), "documents/primary/CameraCopies/" + photos.get(0).name);
        assertArrayEquals(Files.readAllBytes(camera.folder.find("DCIM/100STAND/" + photos.get(0).name).file.toPath()), Files.readAllBytes(copy.toPath()));
        assertFalse(saved(photos.get(0).name).exists());
    }

    @Test
    public void theStartCancelsAnExportLeftRunning() {
        PhotoExportManager.queueState.setValue(java.util.Arrays.asList(new TransferTask("DSC_0001.JPG", "", 0f, TaskStatus.Running, "导出中", "left")));
        started.controller(MainActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        TransferTask row = PhotoExportManager.queueState.getValue().get(0);
        assertEquals(TaskStatus.Error, row.status);
        assertEquals("已取消", row.statusLabel);
        assertTrue(PhotoExportManager.cancelledIds.contains("left"));
    }
}

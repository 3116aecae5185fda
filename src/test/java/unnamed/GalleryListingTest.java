package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.fan.cameratransfer.CameraStandIns;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.LoopbackHost;

/** The gallery lists a stand-in camera's photos and videos and caches their thumbnails, over PTP/IP, HTTP and USB. */
@RunWith(RobolectricTestRunner.class)
public class GalleryListingTest {
    @Rule public TemporaryFolder photos = new TemporaryFolder();
    private final Context context = RuntimeEnvironment.getApplication();

    private void addVideo() throws Exception {
        Files.write(new File(photos.getRoot(), "DCIM/100STAND/CLIP0005.MOV").toPath(), new byte[4096]);
    }

    private static List<String> names(List items) {
        List<String> names = new ArrayList<>();
        for (Object item : items) {
            names.add(((MediaItem) item).name);
        }
        return names;
    }

    private static MediaItem firstJpeg(List items) {
        for (Object item : items) {
            if (((MediaItem) item).isJpeg()) {
                return (MediaItem) item;
            }
        }
        throw new AssertionError("no JPEG in " + names(items));
    }

    private static void assertCached(String path) {
        assertNotNull(path);
        assertTrue(path, new File(path).length() > 512);
    }

    @Test
    public void ptpIpListingWithThumbnailAndPreview() throws Exception {
        try (CameraStandIns camera = CameraStandIns.start("generic", photos.getRoot())) {
            addVideo();
            PtpGalleryReader reader = new PtpGalleryReader(context, LoopbackHost.HOST, camera.ptpIp.port, null, false, 0, 0, null, null, 992);
            GalleryResult result = reader.openGallery(reader.target);
            assertTrue(result.message, result.success);
            assertEquals(names(result.items).toString(), 5, result.items.size());
            assertTrue(names(result.items).contains("CLIP0005.MOV"));
            MediaItem photo = firstJpeg(result.items);
            String thumbnail = reader.getThumbnailPath(photo);
            assertCached(thumbnail);
            assertCached(reader.getPreviewPath(photo));
            camera.ptpIp.close();
            assertEquals(thumbnail, reader.getThumbnailPath(photo));
        }
    }

    @Test
    public void httpListingWithThumbnail() throws Exception {
        try (CameraStandIns camera = CameraStandIns.start("canon", photos.getRoot())) {
            addVideo();
            CameraGalleryClient client = new CameraGalleryClient(context, LoopbackHost.HOST, camera.http.port(), CameraProtocol.CanonCcapi);
            GalleryResult result = client.fetchGallery();
            assertTrue(result.message, result.success);
            assertTrue(names(result.items).toString(), names(result.items).contains("CLIP0005.MOV") && result.items.size() == 5);
            assertCached(client.thumbnailPath(firstJpeg(result.items)));
        }
    }

    @Test
    public void usbListingWithThumbnail() throws Exception {
        try (CameraStandIns camera = CameraStandIns.start("usb", photos.getRoot())) {
            addVideo();
            PtpUsbConnection connection = new PtpUsbConnection(context, MediaUtils.findUsbDevice(context, null));
            assertTrue(connection.open());
            List<MediaItem> items = UsbPhotoSource.listPhotoEntries(connection);
            connection.close();
            assertTrue(names(items).toString(), names(items).contains("CLIP0005.MOV") && items.size() == 5);
            assertCached(new UsbPhotoSource(context, null, 1).getThumbnailPath(firstJpeg(items)));
        }
    }
}

package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.fan.cameratransfer.CameraStandIns;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.LoopbackHost;

/** What a gallery read gives for an empty camera, a camera that drops, and which route serves a preview. */
@RunWith(RobolectricTestRunner.class)
public class GalleryStatesTest {
    @Rule public TemporaryFolder photos = new TemporaryFolder();
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void anEmptyCameraReadsAsNoItemsAndADroppedOneAsAFailure() throws Exception {
        // A card holding only a text file has nothing the gallery shows.
        Files.write(new File(photos.getRoot(), "NOTES.TXT").toPath(), new byte[64]);
        try (CameraStandIns camera = CameraStandIns.start("generic", photos.getRoot())) {
            PtpGalleryReader reader = new PtpGalleryReader(context, LoopbackHost.HOST, camera.ptpIp.port, null, false, 0, 0, null, null, 992);
            GalleryResult empty = reader.openGallery(reader.target);
            assertTrue(empty.message, empty.success);
            assertEquals(0, empty.items.size());

            camera.ptpIp.dropDuringNextData = 0;
            GalleryResult dropped = reader.openGallery(reader.target);
            assertFalse(dropped.message, dropped.success);
            assertEquals(0, dropped.items.size());
        }
    }

    @Test
    public void onlyTheSonyRoutesResolveAPreview() throws Exception {
        try (CameraStandIns camera = CameraStandIns.start("sony", photos.getRoot())) {
            GalleryResult listed = new CameraGalleryClient(context, LoopbackHost.HOST, camera.http.port(), CameraProtocol.SonyRemoteApi).fetchGallery();
            assertTrue(listed.message, listed.success);
            MediaItem photo = (MediaItem) listed.items.get(0);
            CacheRequest sony = new CacheRequest(LoopbackHost.HOST, camera.http.port(), "ILCE-7M3", CameraProtocol.SonyRemoteApi, null, ConnectionType.WiFi, CaptureProtocol.JsonRpcHttp, null, null);
            String preview = new GalleryRouteResolver(context, sony, false).resolveUrl(photo);
            assertTrue(preview, new File(preview).length() > 512);
            CacheRequest canon = new CacheRequest(LoopbackHost.HOST, camera.http.port(), "EOS R6", CameraProtocol.CanonCcapi, null, ConnectionType.WiFi, CaptureProtocol.HttpRest, null, null);
            assertNull(new GalleryRouteResolver(context, canon, false).resolveUrl(photo));
        }
    }

    @Test
    public void theViewerFetchesThePreviewAndTheWholeFileFromTheConnectedCamera() throws Exception {
        try (CameraStandIns camera = CameraStandIns.start("nikon", photos.getRoot())) {
            ConnectionRegistry.INSTANCE.connect(LoopbackHost.HOST, camera.ptpIp.port, "Z 6", CameraProtocol.NikonAp, null, ConnectionType.WiFi, CaptureProtocol.PtpIp, null, null);
            try {
                PtpGalleryReader reader = new PtpGalleryReader(context, LoopbackHost.HOST, camera.ptpIp.port, null, false, 0, 0, null, null, 992);
                MediaItem item = (MediaItem) reader.openGallery(reader.target).items.get(0);
                SamplePhoto photo = new SamplePhoto(item.name, item.format, item.sizeBytes, item.handle, item.storageId, null, null, null, null);
                String full = (String) new PreviewFetcher(context, photo, null, 0).invoke(null, null);
                assertArrayEquals(Files.readAllBytes(new File(photos.getRoot(), "DCIM/100STAND/" + item.name).toPath()), Files.readAllBytes(new File(full).toPath()));
                String preview = (String) new PreviewFetcher(context, photo, null, 1).invoke(null, null);
                assertTrue(preview, new File(preview).length() > 4096);
            } finally {
                ConnectionRegistry.INSTANCE.reset();
            }
        }
    }
}

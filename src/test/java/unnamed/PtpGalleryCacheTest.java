package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The PTP gallery's file cache and handle parsing, with no camera listening (port 9 refuses). */
@RunWith(RobolectricTestRunner.class)
public class PtpGalleryCacheTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final PtpGalleryReader reader = new PtpGalleryReader(context, "127.0.0.1", 9, null, false, 0, 0, null, null, 992);

    private static File write(File file, int length) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[length]);
        }
        return file;
    }

    @Test
    public void cachedThumbnailsAndPreviewsAreServedOnlyAboveTheirSizeFloor() throws IOException {
        MediaItem photo = new MediaItem("DSC 0005.JPG", 5000L, 5, 65537, "JPG", null, null, null, null);
        File thumb = new File(context.getCacheDir(), "deskimage_thumb_5_DSC_0005.JPG.jpg");
        File preview = new File(context.getCacheDir(), "deskimage_preview_5_DSC_0005.JPG.jpg");

        write(thumb, 1024);
        write(preview, 4096);
        // Leftovers at the floor count as broken; with no camera the fetch gives nothing.
        assertNull(reader.getThumbnailPath(photo));
        assertNull(reader.getPreviewPath(photo));

        write(thumb, 1025);
        write(preview, 4097);
        assertEquals(thumb.getAbsolutePath(), reader.getThumbnailPath(photo));
        assertEquals(preview.getAbsolutePath(), reader.getPreviewPath(photo));
    }

    @Test
    public void aVideoPreviewIsItsThumbnail() throws IOException {
        MediaItem video = new MediaItem("CLIP.MOV", 90000L, 7, 65537, "MOV", null, null, null, null);
        File thumb = write(new File(context.getCacheDir(), "deskimage_thumb_7_CLIP.MOV.jpg"), 2048);
        assertEquals(thumb.getAbsolutePath(), reader.getPreviewPath(video));
    }

    @Test
    public void handleArrayCountIsClampedToTheEntriesPresent() {
        ByteBuffer buffer = ByteBuffer.allocate(12).order(ByteOrder.LITTLE_ENDIAN);
        buffer.putInt(1000).putInt(11).putInt(-1);
        assertEquals(Arrays.asList(11, -1), PtpGalleryReader.parseHandleArray(buffer.array()));
        ByteBuffer negative = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN);
        negative.putInt(-3).putInt(4);
        assertEquals(Arrays.asList(), PtpGalleryReader.parseHandleArray(negative.array()));
    }
}

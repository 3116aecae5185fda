package unnamed;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;

/** The preview step of a PTP gallery session: fetches the whole object, scales it to at most 3200 px, caches it as JPEG in target and returns its path (null on failure). */
public final class SessionTask implements Function1 {
    public final MediaItem item;
    public final PtpGalleryReader reader;
    public final File target;
    public final int kind;

    public SessionTask(MediaItem item, PtpGalleryReader reader, File target, int kind) {
        this.item = item;
        this.reader = reader;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object client) {
        // GetObject
        PtpResponse object = ((PtpIpClient) client).sendCommand(4105, 3, 30000, ListUtils.singletonList(item.id));
        if (!object.success || object.data.length < 1024) {
            return null;
        }
        Bitmap bitmap = PtpGalleryReader.decodeScaled(3200, object.data);
        if (bitmap == null) {
            return null;
        }
        try (FileOutputStream out = new FileOutputStream(target)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (Exception e) {
            return null;
        } finally {
            bitmap.recycle();
        }
        return target.getAbsolutePath();
    }
}

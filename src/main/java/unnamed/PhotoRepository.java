package unnamed;

import android.content.Context;

/** The gallery's photo files: its cache of fetched full-size images, and the photo record the camera clients read. Its instance is the lock PreviewFetcher fetches under. */
public final class PhotoRepository {
    public static final PhotoRepository INSTANCE = new PhotoRepository();
    /** Full-size images fetched so far. */
    public static final PreviewCache cache = new PreviewCache();

    private PhotoRepository() {
    }

    /** The photo as the camera clients take it ({@link PhotoExportManager#toFileInfo}). */
    public static MediaItem toRemoteImage(SamplePhoto photo) {
        return PhotoExportManager.INSTANCE.toFileInfo(photo);
    }

    /** The transfer option the camera clients are made with ({@link ConnectionGuard#transferOptions}). */
    public static boolean connectionFlag(Context context) {
        return ConnectionGuard.transferOptions(context);
    }
}

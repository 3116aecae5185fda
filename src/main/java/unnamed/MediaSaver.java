package unnamed;

import android.content.Context;
import java.io.File;
import java.util.List;

/** Saves downloaded items to the gallery (ProbeCoroutine's save kind, once the downloads are done). */
public final class MediaSaver {
    private MediaSaver() {
    }

    /** Saves each MediaItem's file from the request's folder as the export path does; returns Unit. */
    public static Object save(Context context, SaveRequest request, List<?> items, rs continuation) throws Exception {
        for (Object each : items) {
            MediaItem item = (MediaItem) each;
            MediaUtils.saveToMediaStore(context, new File(request.directory, item.fileName), item);
        }
        return eu1.a;
    }
}

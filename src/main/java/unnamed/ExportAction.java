package unnamed;

import android.content.Context;

import java.util.ArrayList;

/** The export job a click starts: the photos still waiting in the export manager go to its queue. */
public final class ExportAction implements Function2 {
    public final MutableState progress;
    public final Context context;

    public ExportAction(Continuation completion, MutableState progress, Context context) {
        this.progress = progress;
        this.context = context;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        ArrayList photos;
        synchronized (PhotoExportManager.INSTANCE.getLock()) {
            photos = new ArrayList(PhotoExportManager.pendingTasks.values());
        }
        if (!photos.isEmpty()) {
            PhotoExportManager.enqueueExports(context, photos);
        }
        return Unit.INSTANCE;
    }
}

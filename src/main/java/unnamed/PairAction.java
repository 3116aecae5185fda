package unnamed;

import android.content.Context;

import java.util.List;

/** Kind 8: the export task list's retry-all button: every failed task is exported again from the photos. */
public final class PairAction implements CancelSignal {
    public final int kind;
    public final Context context;
    public final List photos;

    public PairAction(int kind, Context context, List photos) {
        this.kind = kind;
        this.context = context;
        this.photos = photos;
    }

    @Override
    public Object call() {
        for (TransferTask task : PhotoExportManager.INSTANCE.getQueue().getValue()) {
            if (task.status == TaskStatus.Error) {
                PhotoExportManager.retryExport(context, task.id, photos);
            }
        }
        return Unit.INSTANCE;
    }
}

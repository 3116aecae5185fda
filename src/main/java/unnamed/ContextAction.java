package unnamed;

import android.content.Context;

import java.util.Collections;

/**
 * The export task list's header buttons. Kind 1 cancels the export: every task still running is
 * marked cancelled, which the queue turns into a failure before it opens the transfer. Kind 2
 * clears the list: the queue and its waiting photos are dropped.
 */
public final class ContextAction implements CancelSignal {
    public final Context context;
    public final int kind;

    public ContextAction(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object call() {
        synchronized (PhotoExportManager.INSTANCE.getLock()) {
            if (kind == 1) {
                for (TransferTask task : PhotoExportManager.INSTANCE.getQueue().getValue()) {
                    if (task.status == TaskStatus.Running) {
                        PhotoExportManager.cancelledIds.add(task.id);
                    }
                }
            } else {
                PhotoExportManager.queueState.setValue(Collections.emptyList());
                PhotoExportManager.pendingTasks.clear();
            }
        }
        return Unit.INSTANCE;
    }
}

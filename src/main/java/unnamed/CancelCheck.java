package unnamed;

/** Kind 0: a tap on an export task's status cancels the task while it is still running. */
public final class CancelCheck implements CancelSignal {
    public final TransferTask task;
    public final int kind;

    public CancelCheck(TransferTask task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public Object call() {
        if (task.status == TaskStatus.Running) {
            synchronized (PhotoExportManager.INSTANCE.getLock()) {
                PhotoExportManager.cancelledIds.add(task.id);
            }
        }
        return Unit.INSTANCE;
    }
}

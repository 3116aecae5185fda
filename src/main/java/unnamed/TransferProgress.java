package unnamed;

/**
 * The export row update a progress report makes: the new progress, running, with the file's place
 * in the batch, the speed and the percent as its detail.
 */
public final class TransferProgress implements kotlin.jvm.functions.Function1 {
    public final String speed;
    public final int index;
    public final int total;
    public final float progress;
    public final int percent;

    public TransferProgress(String speed, int index, int total, float progress, int percent) {
        this.speed = speed;
        this.index = index;
        this.total = total;
        this.progress = progress;
        this.percent = percent;
    }

    @Override
    public Object invoke(Object row) {
        TransferTask task = (TransferTask) row;
        return task.copy(task.name, index + "/" + total + " · " + speed + " · " + percent + "%", progress, task.status, "进行中", task.id);
    }
}

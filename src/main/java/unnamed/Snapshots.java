package unnamed;

/** Runs a block with a read observer added to the thread's current snapshot. */
public final class Snapshots {
    private Snapshots() {
    }

    /** Calls block inside a snapshot over the current one that reports every read to readObserver. */
    public static Object runInSnapshot(r50 readObserver, ClickHandler block) {
        return ViewUtils.runInSnapshot(readObserver, new g50() {
            @Override
            public Object call() {
                return block.call();
            }
        });
    }
}

package unnamed;

/** A disposable handle that runs its action once when disposed. */
public final class DisposableEntry implements Disposable {
    public Runnable action;

    public DisposableEntry(Runnable action) {
        this.action = action;
    }

    @Override
    public void dispose() {
        Runnable a = action;
        action = null;
        if (a != null) {
            a.run();
        }
    }
}

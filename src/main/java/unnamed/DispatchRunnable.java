package unnamed;

/** A Runnable that, when run, runs the target it was given (kind picks the call site). */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Runnable target;

    public DispatchRunnable(int kind, Runnable target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        target.run();
    }
}

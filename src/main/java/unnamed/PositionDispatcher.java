package unnamed;

/** Tells the position listeners once placement is done; pendingTask is the scheduled call. */
public final class PositionDispatcher {
    public Object pendingTask;
    public final java.util.List listeners = new java.util.ArrayList();

    /** Runs every listener. */
    public void dispatch() {
        for (Object listener : listeners) {
            ((Runnable) listener).run();
        }
    }
}

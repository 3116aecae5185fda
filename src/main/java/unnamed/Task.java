package unnamed;

/**
 * A handler of navigation gestures: told when one starts, moves, completes or fails, and whether
 * it is active; cancellable says whether it may take gestures at all.
 */
public abstract class Task {
    public Object owner;
    public boolean cancellable;

    public abstract void onStart();

    public abstract void onStop();

    public abstract void onNext(Event event);

    public abstract void onError(Event event);

    public void onActiveChanged(boolean active) {
    }
}

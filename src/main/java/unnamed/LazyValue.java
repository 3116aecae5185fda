package unnamed;

/** A value computed by its initializer on first use, once, under a lock; later uses get the same value. */
public final class LazyValue {
    private static final Object UNINITIALIZED = new Object();

    private CancelSignal initializer;
    private volatile Object value = UNINITIALIZED;

    public LazyValue(CancelSignal initializer) {
        this.initializer = initializer;
    }

    public final Object getValue() {
        Object current = value;
        if (current != UNINITIALIZED) {
            return current;
        }
        synchronized (this) {
            if (value == UNINITIALIZED) {
                value = initializer.invoke();
                initializer = null;
            }
            return value;
        }
    }

    public final boolean isInitialized() {
        return value != UNINITIALIZED;
    }
}

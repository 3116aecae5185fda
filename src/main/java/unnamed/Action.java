package unnamed;

/** A function object of any arity, before the caller casts it to the arity it calls. */
public interface Action extends Callable {
    /** Calls this as a function of no arguments (a {@link CancelSignal}). */
    default void run() {
        ((CancelSignal) this).invoke();
    }
}

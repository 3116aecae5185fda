package unnamed;

/** A view model's saved-state handle controller, kept among its closeables: c once attached, d attaches it. */
public interface sd1 extends AutoCloseable {
    boolean getC();

    /** Registers the handle's state with registry and follows lifecycle. */
    void d(Holder registry, LifecycleRegistry lifecycle);
}

package unnamed;

/** A handle (for example a PTP object handle) with the label it is listed under. */
public final class NamedHandle {
    public final String label;
    public final long handle;

    public NamedHandle(String label, long handle) {
        this.label = label;
        this.handle = handle;
    }
}

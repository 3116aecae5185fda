package unnamed;

/** A value read together with the snapshot it was read from. */
public interface ReadableState {
    Object getValue();

    Object getSnapshot();
}

package unnamed;

/** A value that marks a slot as not set. */
public final class EmptyState {
    @Override
    public String toString() {
        return "Unset";
    }
}

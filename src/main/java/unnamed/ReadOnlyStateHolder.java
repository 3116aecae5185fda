package unnamed;

/** The read-only view of a state flow (asStateFlow): state is the flow it reads. */
public final class ReadOnlyStateHolder {
    public final rm1 state;

    public ReadOnlyStateHolder(rm1 state) {
        this.state = state;
    }
}

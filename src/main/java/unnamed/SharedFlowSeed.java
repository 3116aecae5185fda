package unnamed;

/** The starting value of a shared state: a count. */
public final class SharedFlowSeed {
    public final int value;

    public SharedFlowSeed(int value) {
        this.value = value;
    }
}

package unnamed;

/**
 * The read observer of a derived state's calculation: it records each state object read, with the
 * nesting depth, relative to the derived state, at which it was first read.
 */
public final class ComputeBlock implements r50 {
    public final DerivedState state;
    public final Counter counter;
    public final ArrayMap dependencies;
    public final int level;

    public ComputeBlock(DerivedState state, Counter counter, ArrayMap dependencies, int level) {
        this.state = state;
        this.counter = counter;
        this.dependencies = dependencies;
        this.level = level;
    }

    @Override
    public Object invoke(Object read) {
        if (read == state) {
            throw new IllegalStateException("A derived state calculation cannot read itself");
        }
        if (read instanceof StateObject) {
            int depth = counter.value - level;
            int slot = dependencies.indexOf(read);
            dependencies.put(slot < 0 ? depth : Math.min(depth, dependencies.values[slot]), read);
        }
        return Unit.INSTANCE;
    }
}

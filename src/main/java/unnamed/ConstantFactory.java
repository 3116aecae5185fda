/*
 * Stateless Creator whose create ignores its converter and returns a new FixedSpec(13) on every
 * call.
 */
package unnamed;

public final class ConstantFactory implements Creator {
    public ConstantFactory() {
    }

    @Override
    public final boolean equals(Object obj) {
        // Every instance counts as equal, which matches the constant hash of 0.
        if (obj instanceof ConstantFactory) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final VectorizedSpec create(ListenerPair typeConverter) {
        return new FixedSpec(13);
    }
}

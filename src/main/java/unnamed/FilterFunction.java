package unnamed;

/** Sequence predicates; kind 28 tells whether an element is null. */
public final class FilterFunction implements Function {
    public final int kind;

    public FilterFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        return value == null;
    }
}

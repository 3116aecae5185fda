package unnamed;

/** A no-argument function that gives the value it was made with (kind tells the call sites apart). */
public final class ConstantSupplier implements CancelSignal {
    public final int kind;
    public final Object value;

    public ConstantSupplier(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object call() {
        return value;
    }
}

package unnamed;

/** Default-value factories of composition locals, by kind: kind 28 has no default, so reading the local where none is provided fails. */
public final class d2 implements ClickHandler {
    public final int kind;

    public d2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object call() {
        throw new IllegalStateException("CompositionLocal not present");
    }
}

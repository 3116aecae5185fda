package unnamed;

/** What a transition's disposable effect returns; kind 6: when the transition leaves the composition its run ends ({@link ItemWrapper#onTransitionEnd}). */
public final class TaggedValue implements Releasable {
    public final int kind;
    public final Object value;

    public TaggedValue(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void release() {
        ((ItemWrapper) value).onTransitionEnd();
    }
}

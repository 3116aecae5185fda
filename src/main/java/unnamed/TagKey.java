package unnamed;

/** Key selector picked by kind; kind 13 gives a GpsEntry's tag (entries are kept distinct by tag). */
public final class TagKey implements Function1 {
    public final int kind;

    public TagKey(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object entry) {
        return ((GpsEntry) entry).tag;
    }
}

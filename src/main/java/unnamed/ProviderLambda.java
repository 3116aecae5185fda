package unnamed;

/** Default value factories; kind 29 gives the default shape scale, kind 9 a lazy panel's item provider. */
public final class ProviderLambda implements ClickHandler {
    public final int kind;

    public final ValueHolder intervals;

    public ProviderLambda(int kind) {
        this(null, null, null, kind);
    }

    /** Kind 9: a lazy panel's item provider, the content its intervals state holds. */
    public ProviderLambda(ValueHolder intervals, ListScrollState state, ItemRangeHolder ranges, int kind) {
        this.kind = kind;
        this.intervals = intervals;
    }

    @Override
    public Object call() {
        switch (kind) {
            case 9:
                return intervals.getValue();
            default:
                return new FontWeightPalette();
        }
    }
}

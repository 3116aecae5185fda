package unnamed;

/** Compose's GridItemSpan: how many grid columns an item takes. */
public final class ColumnSpec {
    public final int span;

    public ColumnSpec(int span) {
        this.span = span;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ColumnSpec && ((ColumnSpec) obj).span == span;
    }

    @Override
    public int hashCode() {
        return span;
    }
}

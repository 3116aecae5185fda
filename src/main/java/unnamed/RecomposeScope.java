package unnamed;

/** The scope a column's content is composed in (Compose's ColumnScope instance); it holds nothing. */
public final class RecomposeScope {
    public static final RecomposeScope instance = new RecomposeScope();

    private RecomposeScope() {
    }
}

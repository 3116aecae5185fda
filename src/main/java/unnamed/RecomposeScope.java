package unnamed;

/** The scope a column's content is composed in (Compose's ColumnScope instance; a {@link Marker3} for content that takes that); it holds nothing. */
public final class RecomposeScope implements Marker3, ao {
    public static final RecomposeScope instance = new RecomposeScope();

    private RecomposeScope() {
    }
}

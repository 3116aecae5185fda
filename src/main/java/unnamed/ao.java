package unnamed;

/** The scope a column's content is composed in (Compose's ColumnScope) under its short name; {@link RecomposeScope} is its instance. */
public interface ao {
}

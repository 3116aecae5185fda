package unnamed;

/** The layout direction under the name window insets are read with; {@link LayoutDirection} is the one kind. */
public interface Direction {
}

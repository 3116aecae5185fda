package unnamed;

/** The layout direction under its short name; {@link LayoutDirection} is the one kind. */
public interface li0 {
}

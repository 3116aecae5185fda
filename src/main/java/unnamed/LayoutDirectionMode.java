package unnamed;

/** A layout direction under another name; {@link LayoutDirection} is the one kind. */
public interface LayoutDirectionMode {
}

package unnamed;

/** A layout direction under another name; {@link LayoutDirection} is the one kind. */
public interface LayoutDirectionMode {
    /** The direction's index, the enum's ordinal: 0 left to right, 1 right to left. */
    int ordinal();
}

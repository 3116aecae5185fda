package unnamed;

/** The axis a list or scroll runs along. */
public enum Orientation {
    Vertical,
    Horizontal
}

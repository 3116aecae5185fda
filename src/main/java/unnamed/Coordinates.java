package unnamed;

/** A node's layout coordinates (Compose's LayoutCoordinates), as listeners pass them on. */
public interface Coordinates {
}

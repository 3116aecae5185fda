package unnamed;

/** Compose's WindowInsets: the inset of each edge in pixels, left and right also by layout direction. */
public interface InsetSource {
    int getLeft(DensityScale density, Direction direction);

    int getTop(DensityScale density);

    int getRight(DensityScale density, Direction direction);

    int getBottom(DensityScale density);
}

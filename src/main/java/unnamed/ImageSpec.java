package unnamed;

/** An image's part to draw: source, its size in pixels (width high 32 bits, height low), from the image's top left. */
public final class ImageSpec {
    public final long source;

    public ImageSpec(long source) {
        this.source = source;
    }
}

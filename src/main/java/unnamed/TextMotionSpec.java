package unnamed;

/** Compose's TextMotion: whether text is laid out for animation (linear glyph positions) or still (hinted). */
public final class TextMotionSpec {
    /** Still text, hinted to the pixel grid. */
    public static final TextMotionSpec STATIC = new TextMotionSpec(false);

    public final boolean animated;

    public TextMotionSpec(boolean animated) {
        this.animated = animated;
    }
}

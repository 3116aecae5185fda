package unnamed;

/** What paints a text's glyphs: a colour, or a shader brush at an alpha. */
public interface ForegroundStyle {
    /** The colour, 16 (unspecified) for a brush. */
    long color();

    /** The brush, null for a colour. */
    AnimationFactory brush();

    /** The alpha the glyphs are painted at. */
    float alpha();
}

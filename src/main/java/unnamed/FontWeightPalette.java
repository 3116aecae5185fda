package unnamed;

/**
 * The theme's shape scale: rounded shapes from extra small (4 dp) to extra-extra large (48 dp), the
 * values of the shape tokens.
 */
public final class FontWeightPalette {
    /** Extra small, 4 dp. */
    public final SpecKind minSpec;
    /** Small, 8 dp. */
    public final SpecKind flexSpec;
    /** Medium, 12 dp. */
    public final SpecKind intrinsicSpec;
    /** Large, 16 dp. */
    public final SpecKind maxSpec;
    /** Large increased, 20 dp. */
    public final SpecKind weightSpec;
    /** Extra large, 28 dp. */
    public final SpecKind wrapSpec;
    /** Extra large increased, 32 dp. */
    public final SpecKind hugSpec;
    /** Extra-extra large, 48 dp. */
    public final SpecKind fillSpec;

    public FontWeightPalette(SpecKind minSpec, SpecKind flexSpec, SpecKind intrinsicSpec, SpecKind maxSpec, SpecKind weightSpec, SpecKind wrapSpec,
            SpecKind hugSpec, SpecKind fillSpec) {
        this.minSpec = minSpec;
        this.flexSpec = flexSpec;
        this.intrinsicSpec = intrinsicSpec;
        this.maxSpec = maxSpec;
        this.weightSpec = weightSpec;
        this.wrapSpec = wrapSpec;
        this.hugSpec = hugSpec;
        this.fillSpec = fillSpec;
    }

    /** The default scale. */
    public FontWeightPalette() {
        this(new SpecKind(4f), new SpecKind(8f), new SpecKind(12f), new SpecKind(16f), new SpecKind(20f), new SpecKind(28f), new SpecKind(32f),
                new SpecKind(48f));
    }
}

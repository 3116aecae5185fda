package unnamed;

/** Compose's OverscrollConfiguration: the glow colour (packed) and the padding the edge effects are drawn inside. */
public final class OverscrollSettings {
    public final long glowColor;
    public final Padding padding;

    public OverscrollSettings(long glowColor, Padding padding) {
        this.glowColor = glowColor;
        this.padding = padding;
    }
}

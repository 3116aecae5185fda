package unnamed;

/** The surface style a surface draws with now. */
public final class StyleState {
    public SurfaceStyle style;

    public StyleState(SurfaceStyle style) {
        this.style = style;
    }
}

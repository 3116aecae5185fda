package unnamed;

/** {@link lf} under another name. */
public final class BoxAlignment extends lf {
    public BoxAlignment(float horizontalBias, float verticalBias) {
        super(horizontalBias, verticalBias);
    }
}

package unnamed;

/**
 * Compose's RoundedCornerShape with one radius for all four corners: in dp, or a percent of the
 * shorter side (50 percent is a circle or pill); a {@link SpecKind} with four equal corners.
 */
public final class RoundedShape extends SpecKind {
    public final float radius;
    public final boolean percent;

    public RoundedShape(float radius, boolean percent) {
        super(new SpecSize(radius, percent), new SpecSize(radius, percent), new SpecSize(radius, percent), new SpecSize(radius, percent));
        this.radius = radius;
        this.percent = percent;
    }
}

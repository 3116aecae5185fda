package unnamed;

/** A placement block placing one placeable at the origin (kind 2: relative to the layout direction). */
public final class SpringVelocityTracker implements Function {
    public final Placeable placeable;
    public final int kind;

    public SpringVelocityTracker(Placeable placeable, int kind) {
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public Object apply(Object placement) {
        if (kind == 2) {
            PlacementContext.placeRelative((PlacementContext) placement, placeable, 0, 0);
        } else {
            PlacementContext.place((PlacementContext) placement, placeable, 0, 0);
        }
        return Unit.INSTANCE;
    }
}

package unnamed;

/** A placement block: kind 1 places the measured placeable at the top-left corner (0, 0). */
public final class SizeHolder implements Function1 {
    public final Placeable placeable;
    public final int kind;

    public SizeHolder(Placeable placeable, int kind) {
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public Object apply(Object placementScope) {
        PlacementContext.place((PlacementContext) placementScope, placeable, 0, 0);
        return Unit.INSTANCE;
    }
}

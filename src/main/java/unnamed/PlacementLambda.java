package unnamed;

/** A placement block for one measured child; the kind used here (3) places it at the top left corner. */
public final class PlacementLambda implements Function1 {
    public final Placeable placeable;
    public final int kind;

    public PlacementLambda(Placeable placeable, int kind) {
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        PlacementContext.placeRelative((PlacementContext) scope, placeable, 0, 0);
        return Unit.INSTANCE;
    }
}

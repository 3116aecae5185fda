/*
 * Placement callback that puts the extent on a PlacementContext, at fixed coordinates or centred,
 * as mode selects.
 */
package unnamed;

/**
 * Places an extent either at the given position (modes 0 and 2) or centred
 * within the given width and height (mode 1).
 */
public final class PositionAction implements Function1 {

   public final Extent extent;
   public final int x;
   public final int y;
   public final int mode;

   public PositionAction(int x, int y, Extent modifier) {
      super();
      // The three-argument constructor always centres, treating x and y as the available width and
      // height.
      this.mode = 1;
      this.x = x;
      this.extent = modifier;
      this.y = y;
   }

    @Override
    public final Object invoke(Object receiver) {
        PlacementContext target = (PlacementContext) receiver;
        if (this.mode != 0) {
            // Any mode other than 0 or 1, not only 2, falls through to placement at x and y.
            if (this.mode != 1) {
                PlacementContext.place(target, this.extent, this.x, this.y);
                return Unit.INSTANCE;
            }
            // Centring halves the leftover space: x=100 with width 40 gives 30. An extent wider
            // than x gives a negative offset, such as -30 for width 100 and x 40.
            int targetX = AppGlobals. safeRoundToInt((float) (this.x - this.extent.width) / 2.0F);
            int targetY = AppGlobals.safeRoundToInt((float) (this.y - this.extent.height) / 2.0F);
            PlacementContext.place(target, this.extent, targetX, targetY);
            return Unit.INSTANCE;
        } else {
            PlacementContext.place(target, this.extent, this.x, this.y);
            return Unit.INSTANCE;
        }
    }

    public PositionAction(Extent receiver, int targetX, int targetY,int any) {
        this.mode = any;
        this.extent = receiver;
        this.x = targetX;
        this.y = targetY;
    }
}

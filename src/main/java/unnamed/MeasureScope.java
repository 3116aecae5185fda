package unnamed;

/** What a measure policy or layout modifier measures in: a density, its layout direction, and layout() to give its size and placement. */
public interface MeasureScope extends Density {
    LayoutDirection getLayoutDirection();

    /** A result of the given size whose placeChildren runs placementBlock with the placement scope. */
    default MeasureResult layout(int width, int height, Function placementBlock) {
        return new MeasureResult() {
            @Override
            public int getWidth() {
                return width;
            }

            @Override
            public int getHeight() {
                return height;
            }

            @Override
            public void placeChildren() {
                placementBlock.apply(PlacementContext.INSTANCE);
            }
        };
    }
}

package unnamed;

/** What a measure policy or layout modifier measures in: density, and layout() to give its size and placement. */
public interface MeasureScope {
    float getDensity();

    float getFontScale();

    default float toPx(float dp) {
        return dp * getDensity();
    }

    default int roundToPx(float dp) {
        float px = toPx(dp);
        return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
    }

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

package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * What a measure policy or layout modifier measures in: a density, its layout direction, and
 * layout() (the first commit's FunctionFactory.create) to give its size and placement.
 */
public interface MeasureScope extends FunctionFactory, dr0 {
    LayoutDirection getLayoutDirection();

    /** A result of the given size whose placeChildren runs placementBlock with the placement scope. */
    default MeasureResult layout(int width, int height, Function placementBlock) {
        return result(width, height, Collections.emptyMap(), placementBlock);
    }

    /** layout() with alignment lines, the placement block getting the placement scope. */
    default MeasureResult layout(int width, int height, Map alignmentLines, Function placementBlock) {
        return result(width, height, alignmentLines, placementBlock);
    }

    @Override
    default MeasureResult b0(int width, int height, Map alignmentLines, r50 placementBlock) {
        return result(width, height, alignmentLines, placementBlock);
    }

    /** layout() with its alignment lines and the rulers block (not used here). */
    @Override
    default MeasureResult create(int width, int height, Map alignmentLines, Function1 rulers, Function1 placementBlock) {
        return result(width, height, alignmentLines, placementBlock);
    }

    static MeasureOutput result(int width, int height, Map alignmentLines, Function placementBlock) {
        return new MeasureOutput() {
            @Override
            public int getWidth() {
                return width;
            }

            @Override
            public int getHeight() {
                return height;
            }

            @Override
            public Map getMap() {
                return alignmentLines;
            }

            @Override
            public void placeChildren() {
                placementBlock.apply(PlacementContext.INSTANCE);
            }
        };
    }
}

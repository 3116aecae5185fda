package unnamed;

import java.util.Map;

/** The measure scope a layout modifier node measures in (every coordinator is one). */
public interface SubMeasureScope extends MeasureScope {
    /** layout() with the alignment lines given. */
    default MeasureResult layout(int width, int height, Map alignmentLines, Function placementBlock) {
        return MeasureScope.result(width, height, alignmentLines, placementBlock);
    }
}

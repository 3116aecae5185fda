package unnamed;

import java.util.Map;

/** A measure scope that is also the measurable it wraps: what coordinators and lookahead nodes are. */
public interface MeasureContext extends MeasureScope, Measurable {
    /** layout() with alignment lines, the placement block getting the placement scope. */
    default MeasureOutput layout(int width, int height, Map alignmentLines, Function1 placementBlock) {
        return MeasureScope.result(width, height, alignmentLines, placementBlock);
    }
}

package unnamed;

import java.util.Map;

/** A measure scope under its short name: b0 gives a result of a size that places with placementBlock. */
public interface dr0 {
    cr0 b0(int width, int height, Map alignmentLines, r50 placementBlock);
}

package unnamed;

import java.util.Map;
import java.util.WeakHashMap;

/** The last position calculated for each alignment line. */
public final class AlignmentLines {
    public static final Map<AlignmentLine, Integer> lastPositions = new WeakHashMap<>();

    private AlignmentLines() {
    }

    public static void record(int position, AlignmentLine line) {
        lastPositions.put(line, position);
    }
}

package unnamed;

import java.util.Collections;
import java.util.Map;

/** Defaults for measure results. */
public final class MeasureDefaults {
    public static final Map noAlignmentLines = Collections.emptyMap();

    private MeasureDefaults() {
    }
}

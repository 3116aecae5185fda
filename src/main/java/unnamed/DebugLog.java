package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The detect step's in-memory log of candidate decisions (newest last, kept to 80 lines under INSTANCE's lock). */
public final class DebugLog {
    public static final DebugLog INSTANCE = new DebugLog();
    public static final List<String> entries = new ArrayList<>();

    private DebugLog() {
    }
}

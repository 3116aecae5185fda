package unnamed;

import java.util.TreeMap;

/** Keyframes by time in milliseconds, kept in time order; one keyframe per time. */
public final class KeyframeMap {
    public final TreeMap<Integer, KeyframeEntry> entries = new TreeMap<>();

    /** Puts the keyframe at the time, replacing one already there. */
    public void set(int timeMillis, KeyframeEntry entry) {
        entries.put(timeMillis, entry);
    }

    public KeyframeEntry get(int timeMillis) {
        return entries.get(timeMillis);
    }
}

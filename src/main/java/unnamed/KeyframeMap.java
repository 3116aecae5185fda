package unnamed;

/** Keyframes by time in milliseconds, in androidx.collection's int-keyed hash map ({@link iv0}); one keyframe per time. */
public final class KeyframeMap extends iv0 {
    /** Puts the keyframe at the time, replacing one already there. */
    public void set(int timeMillis, KeyframeEntry entry) {
        i(timeMillis, entry);
    }
}

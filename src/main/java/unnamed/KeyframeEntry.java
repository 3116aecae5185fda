package unnamed;

/** One keyframe: the value at its time, and the easing from it to the next keyframe. */
public final class KeyframeEntry {
    public final Object value;
    public EasingCurve easing;

    public KeyframeEntry(Object value, EasingCurve easing) {
        this.value = value;
        this.easing = easing;
    }
}

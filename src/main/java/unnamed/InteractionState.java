package unnamed;

/**
 * A scroll state: the scroll position in pixels, kept in a snapshot state so layouts reading it
 * are measured again when it changes, between 0 and a maximum the layout sets.
 */
public class InteractionState {
    public final MutableState position = new MutableState(0f, null);
    public float maxValue = Float.MAX_VALUE;

    public final float getValue() {
        return (Float) position.getValue();
    }

    /** Moves the position by delta, clamped to [0, maxValue]; returns the part of delta used. */
    public float scrollBy(float delta) {
        float old = getValue();
        float next = Math.max(0f, Math.min(maxValue, old + delta));
        if (next != old) {
            position.setValue(next);
        }
        return next - old;
    }

    /** Whether the position can still move forward, toward maxValue. */
    public boolean hasScrollRange() {
        return getValue() < maxValue;
    }

    /** Whether the position is past its start, so a scroll back can still run. */
    public boolean isRunning() {
        return getValue() > 0f;
    }
}

/*
 * Returns one fixed set of timing values on every call: initial delay 300, duration 400, scale 16
 * and offset 0.
 */
package unnamed;

public final class FixedTimingConfig implements TimingConfig {
    @Override
    public final long getInitialDelay() {
        return 300L;
    }

    @Override
    public final long getDuration() {
        return 400L;
    }

    @Override
    public final float getScale() {
        return 16.0f;
    }

    @Override
    public final long getOffset() {
        return 0L;
    }
}

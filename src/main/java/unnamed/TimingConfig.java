package unnamed;

/**
 * Timing of a delayed effect: initial delay, duration, scale and offset.
 */
public interface TimingConfig {
    long getInitialDelay();

    long getDuration();

    float getScale();

    long getOffset();
}

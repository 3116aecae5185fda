/*
 * Playback contract in which finish and stop both route to halt, so implementations need only
 * startAt and halt. The defaults report not buffering, return a fixed duration and ignore reset.
 */
package unnamed;

public interface MediaPlayback extends MediaControl {
    public abstract void startAt(MediaSource mediaSource, MediaSink mediaSink, long j);

    public default boolean isBuffering() {
        return false;
    }

    public abstract void halt();

    public default void finish() {
        halt();
    }

    @Override // unnamed.MediaControl
    public default void stop() {
        halt();
    }

    public default long getDuration() {
        int index = IndexChecks.DEFAULT_INDEX;
        return IndexChecks.DEFAULT_DURATION;
    }

    public default void onReset() {
    }
}

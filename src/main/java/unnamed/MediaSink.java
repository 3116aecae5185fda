package unnamed;

/**
 * Where a playback writes its output to.
 */
public interface MediaSink {
}

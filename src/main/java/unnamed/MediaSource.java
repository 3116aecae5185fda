package unnamed;

/**
 * Where a playback reads its media from.
 */
public interface MediaSource {
}

/*
 * Read interface over a time-indexed source. hasReached treats any time at or after getEndTime as
 * finished.
 */
package unnamed;

public interface TimelineSource {

    boolean isEmpty();

    Object getAt(long time);

    long getEndTime();

    ListenerPair getInfo();

    Object getCurrent();

    Config getFrame(long time);

    default boolean hasReached(long time) {
        return time >= getEndTime();
    }
}

/*
 * Immutable pair of a long time value and a boolean, both set by the constructor.
 */
package unnamed;

public final class TimedFlag extends FlagBase {
    public final long timeMillis;
    public TimedFlag(long time, boolean v) {
        timeMillis = time;
        value=v;
    }
    public final boolean value;
}

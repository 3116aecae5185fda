package unnamed;

/** A tap on one of the control card's mode tiles (AF 0, REC 1, AE-L 2): the tiles only show state, so the tap gives haptic feedback. */
public final class DeviceAction implements CancelSignal {
    public final PerfTracker tracker;
    public final int index;

    public DeviceAction(PerfTracker tracker, int index) {
        this.tracker = tracker;
        this.index = index;
    }

    @Override
    public Object run() {
        tracker.perform(9);
        return Unit.INSTANCE;
    }
}

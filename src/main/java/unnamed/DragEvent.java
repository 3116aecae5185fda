package unnamed;

/** A drag's delta (packed floats, x high and y low) and whether it runs against the axis. */
public final class DragEvent {
    public final long packed;
    public final boolean reversed;

    public DragEvent(long packed, boolean reversed) {
        this.packed = packed;
        this.reversed = reversed;
    }
}

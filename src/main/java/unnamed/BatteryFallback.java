package unnamed;

/** A battery level read from raw value bytes at one width, with the PTP data type of that width. */
public final class BatteryFallback {
    public final int dataType;
    public final long value;

    public BatteryFallback(int dataType, long value) {
        this.dataType = dataType;
        this.value = value;
    }
}

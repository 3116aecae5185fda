package unnamed;

import java.util.List;

/** One camera setting as read: its label, raw value, PTP data type, the choices it offers and whether it can be written. */
public final class PropertyValue {
    public final String label;
    public final long value;
    public final int dataType;
    public final List options;
    public final boolean writable;

    public PropertyValue(String label, long value, int dataType, List options, boolean writable) {
        this.label = label;
        this.value = value;
        this.dataType = dataType;
        this.options = options;
        this.writable = writable;
    }

    /** Defaults constructor: mask bit 8 takes no options, bit 16 not writable. */
    public PropertyValue(String label, long value, int dataType, List options, boolean writable, int mask) {
        this(label, value, dataType, (mask & 8) != 0 ? EmptyList.INSTANCE : options, (mask & 16) == 0 && writable);
    }
}

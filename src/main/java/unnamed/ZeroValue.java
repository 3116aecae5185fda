package unnamed;

/**
 * Holds one int fixed at construction.
 */
public final class ZeroValue {
    public final int value;

    public ZeroValue(int value) {
        this.value = value;
    }
}

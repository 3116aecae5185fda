package unnamed;

/** {@link BaselineShiftValue} under the name its saver restores it by. */
public final class ShiftValue extends BaselineShiftValue {
    public ShiftValue(float multiplier) {
        super(multiplier);
    }
}

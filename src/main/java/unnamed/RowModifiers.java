package unnamed;

/** Modifiers for children of a row. */
public final class RowModifiers {
    private RowModifiers() {
    }

    /** A button's share of its row: an equal part of the width (weight 1, filling it). */
    public static rr0 buttonModifier() {
        return new WeightFillElement(1f, true);
    }
}

package unnamed;

/**
 * Something a layout can measure: a child layout node or the content a layout modifier wraps.
 * Its intrinsic sizes are the sizes it takes for a given other side; by default it is measured
 * with that side as its bound.
 */
public interface Measurable {
    Placeable measure(long constraints);

    default int minIntrinsicWidth(int height) {
        return measure(Constraints.create(0, Constraints.INFINITY, 0, height)).width;
    }

    default int maxIntrinsicWidth(int height) {
        return minIntrinsicWidth(height);
    }

    default int minIntrinsicHeight(int width) {
        return measure(Constraints.create(0, width, 0, Constraints.INFINITY)).height;
    }

    default int maxIntrinsicHeight(int width) {
        return minIntrinsicHeight(width);
    }

    /** What the modifiers of this child tell its parent's layout (a row's weight, say); null for nothing. */
    default Object getParentData() {
        return null;
    }
}

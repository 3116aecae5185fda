package unnamed;

/**
 * Something a layout can measure: a child layout node or the content a layout modifier wraps
 * (a {@link LayoutChild}).
 * Its intrinsic sizes are the sizes it takes for a given other side; by default it is measured
 * with that side as its bound.
 */
public interface Measurable extends LayoutChild, wq0 {
    @Override
    Placeable measure(long constraints);

    @Override
    default int minIntrinsicWidth(int height) {
        return measure(Constraints.create(0, Constraints.INFINITY, 0, height)).width;
    }

    @Override
    default int maxIntrinsicWidth(int height) {
        return minIntrinsicWidth(height);
    }

    @Override
    default int minIntrinsicHeight(int width) {
        return measure(Constraints.create(0, width, 0, Constraints.INFINITY)).height;
    }

    @Override
    default int maxIntrinsicHeight(int width) {
        return minIntrinsicHeight(width);
    }

    /** What the modifiers of this child tell its parent's layout (a row's weight, say); null for nothing. */
    @Override
    default Object getParentData() {
        return null;
    }
}

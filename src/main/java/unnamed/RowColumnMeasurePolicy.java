package unnamed;

/**
 * The axis-specific half of a row's or column's measure policy; {@link SessionUtils#measureRowColumn}
 * is the shared half. The main axis is the one children are laid out along.
 */
public interface RowColumnMeasurePolicy {
    int mainAxisSize(MeasuredItem placeable);

    int crossAxisSize(MeasuredItem placeable);

    /** Positions along the main axis of children of the given main axis sizes in totalSize. */
    void populateMainAxisPositions(int totalSize, FunctionFactory scope, int[] sizes, int[] outPositions);

    /** Child constraints from main axis bounds and a cross axis maximum (minimum 0). */
    long createConstraints(int mainAxisMin, int mainAxisMax, int crossAxisMax, boolean prioritizing);

    /** The result of the main and cross axis size that places the children at mainAxisPositions. */
    SessionStore placeHelper(MeasuredItem[] placeables, FunctionFactory scope, int[] mainAxisPositions, int mainAxisLayoutSize, int crossAxisLayoutSize);
}

package unnamed;

/** Reads a row's or column's parent data (a {@link RowColumnParentData}) off its children. */
public final class DrawMathHelper {
    private DrawMathHelper() {
    }

    public static Object parentData(LayoutChild child) {
        return child.getParentData();
    }

    public static Object parentData(Measurable child) {
        return child.getParentData();
    }

    /** The child's weight, 0 for a child without one. */
    public static float weight(Object parentData) {
        return parentData instanceof RowColumnParentData ? ((RowColumnParentData) parentData).weight : 0f;
    }

    /** Whether a weighted child fills its share; true without parent data. */
    public static boolean fill(Object parentData) {
        return !(parentData instanceof RowColumnParentData) || ((RowColumnParentData) parentData).fill;
    }
}

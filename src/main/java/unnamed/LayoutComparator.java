package unnamed;

/** Orders two layout nodes by their semantics traversal index (0 when unset), LayoutSorter's last pass. */
public final class LayoutComparator implements BinaryFunction {
    public static final LayoutComparator DEFAULT = new LayoutComparator();

    @Override
    public Object invoke(Object first, Object second) {
        return Float.compare(traversalIndex(first), traversalIndex(second));
    }

    private static float traversalIndex(Object node) {
        Object value = ((LayoutNode) node).getSemanticsConfig().get(SemanticsKeys.traversalIndex);
        return value == null ? 0f : ((Number) value).floatValue();
    }
}

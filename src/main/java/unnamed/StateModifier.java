/*
 * Supplies row/column layout data: resolve writes amount as weight and enabled as fill onto a
 * RowColumnParentData.
 */
package unnamed;

public final class StateModifier extends ModifierNode implements ParentDataNode {
    public boolean enabled;
    public float amount;

    @Override
    public final Object resolve(LayoutDensity context, Object previous) {
        // A previous RowColumnParentData is mutated in place and returned rather than copied.
        RowColumnParentData layoutChildData = (previous instanceof RowColumnParentData) ? (RowColumnParentData) previous : null;
        // A fresh object is created only when previous is null or of another type.
        if (layoutChildData == null) {
            layoutChildData = new RowColumnParentData();
            layoutChildData.weight = 0.0f;
            layoutChildData.fill = true;
        }
        layoutChildData.weight = amount;
        layoutChildData.fill = enabled;
        return layoutChildData;
    }
}

package unnamed;

/**
 * A box child's parent data node: the alignment it is placed at in the box (null for the box's
 * own) and p, whether it is sized to the box after the other children (matchParentSize).
 */
public final class eg extends ModifierNode implements ParentDataNode {
    public Alignment alignment;
    public boolean p;

    public eg(Alignment alignment, boolean matchParentSize) {
        this.alignment = alignment;
        this.p = matchParentSize;
    }

    @Override
    public Object resolve(LayoutDensity density, Object previous) {
        return this;
    }
}

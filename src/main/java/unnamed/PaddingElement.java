package unnamed;

/** Element of the padding modifiers (dp per side; insets as in {@link PaddingNode}): makes a PaddingNode. */
public final class PaddingElement extends ModifierElement {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;
    public final int insets;

    public PaddingElement(float start, float top, float end, float bottom) {
        this(start, top, end, bottom, -1);
    }

    public PaddingElement(float start, float top, float end, float bottom, int insets) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
        this.insets = insets;
    }

    @Override
    public ModifierNode create() {
        PaddingNode node = new PaddingNode(start, top, end, bottom);
        node.insets = insets;
        return node;
    }

    @Override
    public void update(ModifierNode node) {
        PaddingNode padding = (PaddingNode) node;
        padding.start = start;
        padding.top = top;
        padding.end = end;
        padding.bottom = bottom;
        padding.insets = insets;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PaddingElement)) {
            return false;
        }
        PaddingElement o = (PaddingElement) other;
        return start == o.start && top == o.top && end == o.end && bottom == o.bottom && insets == o.insets;
    }

    @Override
    public int hashCode() {
        return (((Float.hashCode(start) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(end)) * 31 + Float.hashCode(bottom)) * 31 + insets;
    }

    /** modifier then padding of start, top, end, bottom dp. */
    public static rr0 pad(Modifier modifier, float start, float top, float end, float bottom) {
        return modifier.then(new PaddingElement(start, top, end, bottom));
    }

    public static rr0 all(Modifier modifier, float all) {
        return pad(modifier, all, all, all, all);
    }

    public static rr0 symmetric(Modifier modifier, float horizontal, float vertical) {
        return pad(modifier, horizontal, vertical, horizontal, vertical);
    }
}

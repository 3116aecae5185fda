/*
 * Captures the arguments of one xj0.a call and repeats that call with the composer passed to d,
 * returning eu1.a.
 */
package unnamed;

public final class ParamsInvoker implements v50 {
    public final rr0 owner;
    public final StateHolder state;
    public final ScreenNavigator navigator;
    public final ActionCallback callback;
    public final AlignmentVertical key;
    public final LayoutSpec modifier;
    public final boolean enabled;
    public final ShapeSpec shape;
    public final r50 colors;
    public final int flags;
    public final int count;

    public ParamsInvoker(rr0 owner, StateHolder state, ScreenNavigator navigator, ActionCallback callback, AlignmentVertical key, LayoutSpec modifier, boolean enabled, ShapeSpec shape, r50 colors, int flags, int count) {
        this.owner = owner;
        this.state = state;
        this.navigator = navigator;
        this.callback = callback;
        this.key = key;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
        this.flags = flags;
        this.count = count;
    }

    @Override
    public final Object d(Object first, Object second) {
        // second is unboxed but unused, so it must be a non-null Integer or this line throws.
        cq composer = (cq) first;
        ((Integer) second).intValue();
        // flags gets its lowest bit set before adjustFlags, so flags 2 becomes 3. count is passed
        // to xj0.a as stored, after the composer and the adjusted flags.
        int changed = MediaStoreHelper.adjustFlags(this.flags | 1);
        xj0.a(this.owner, this.state, this.navigator, this.callback, this.key, this.modifier, this.enabled, this.shape, this.colors, composer, changed, this.count);
        return eu1.a;
    }
}

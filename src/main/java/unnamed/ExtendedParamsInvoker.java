/*
 * Holds every argument of one MediaStoreHelper.showContent call and replays that call each time d
 * is invoked, supplying the composer passed in. d returns eu1.a in every case.
 */
package unnamed;

public final class ExtendedParamsInvoker implements v50 {
    public final rr0 owner;
    public final ViewState state;
    public final ScreenNavigator navigator;
    public final ChangeCallback callback;
    public final boolean enabled;
    public final ShapeSpec modifier;
    public final CameraRegistry trailing;
    public final OutlineSpec shape;
    public final r50 colors;
    public final AlignmentKey flags;
    public final CameraRegistry extras;
    public final LayoutConfig layout;
    public final int count;
    public final int limit;

    public ExtendedParamsInvoker(rr0 owner, ViewState state, ScreenNavigator navigator, ChangeCallback callback, boolean enabled, ShapeSpec modifier, CameraRegistry trailing, OutlineSpec shape, r50 colors, AlignmentKey flags, CameraRegistry extras, LayoutConfig layout, int count, int limit) {
        this.owner = owner;
        this.state = state;
        this.navigator = navigator;
        this.callback = callback;
        this.enabled = enabled;
        this.modifier = modifier;
        this.trailing = trailing;
        this.shape = shape;
        this.colors = colors;
        this.flags = flags;
        this.extras = extras;
        this.layout = layout;
        this.count = count;
        this.limit = limit;
    }

    @Override
    public final Object d(Object first, Object second) {
        // The second argument is unboxed but its value is ignored. It must still be a non-null
        // Integer, or the cast or the unboxing throws.
        cq composer = (cq) first;
        ((Integer) second).intValue();
        // Only the first flag word gets its lowest bit forced on before adjustment: for count 4
        // the value passed to adjustFlags is 5. limit goes through unchanged.
        int changed = MediaStoreHelper.adjustFlags(this.count | 1);
        int changed2 = MediaStoreHelper.adjustFlags(this.limit);
        MediaStoreHelper.showContent(this.owner, this.state, this.navigator, this.callback, this.enabled, this.modifier, this.trailing, this.shape, this.colors, this.flags, this.extras, this.layout, composer, changed, changed2);
        return eu1.a;
    }
}

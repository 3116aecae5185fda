/*
 * Sizes and places a square child with animation. Each measure picks a target size and an offset
 * from alignment, layout direction and whether the child has intrinsic content. It starts
 * coroutine animations toward any target that changed, then lays out the child at the size the
 * animation has reached. The two Painter fields hold the running animations, and lastOffset and
 * lastSize keep the first targets measured.
 */
package unnamed;

public final class AnimatedOffsetSizeModifier extends ModifierNode implements LayoutModifier {
    public InteractionState interactions;
    public boolean isRtl;
    public AnimationSpec spec;
    public boolean alignEnd;
    public Painter offsetAnim;
    public Painter sizeAnim;
    public float lastOffset;
    public float lastSize;

    @Override
    public final void onReset() {
        CoroutineKt.launch(coroutineScope(), null, new ResetAnimation(this, null, 12), 3);
    }

    @Override
    public final SessionStore measure(MeasureScope dr, Measurable measurable, long j) {
        float f = AppGlobals.borderWidth;
        // True only when the child reports a nonzero minimum width and a nonzero minimum height at
        // the incoming max constraints; a child with no intrinsic content falls back to
        // Dimens.padding unless isRtl is set.
        boolean z = measurable.minIntrinsicWidth(Constraints.maxHeight(j)) != 0 && measurable.minIntrinsicHeight(Constraints.maxWidth(j)) != 0;
        float px = dr.toPx(this.alignEnd ? AppGlobals.extraLargeSize : (z || this.isRtl) ? Dimens.inset : Dimens.padding);
        Painter painter = this.sizeAnim;
        // Until sizeAnim exists the target is used directly; the value is truncated to int, so
        // 23.7 becomes 23.
        int j2 = (int) (painter != null ? ((Number) painter.current()).floatValue() : px);
        if (!(j2 >= 0)) {
            Preconditions.require("width and height must be >= 0");
        }
        // The child is forced to exactly j2 by j2, so it cannot choose its own size.
        Placeable placeable = measurable.measure(Constraints.create(j2, j2, j2, j2));
        // Centers the target vertically within Dimens.height: a 40dp height and a 24dp target give
        // (40 - 24) / 2 = 8dp, which is then converted to px.
        float px2 = dr.toPx((Dimens.height - dr.toDp(px)) / 2.0f);
        float px3 = dr.toPx(Dimens.width - Dimens.inset - Dimens.trailing);
        boolean alignEnd = this.alignEnd;
        // End alignment puts the child borderWidth from the start edge, or at px3 minus
        // borderWidth in RTL; RTL without end alignment uses px3 itself.
        if (alignEnd && isRtl) {
            px2 = px3 - dr.toPx(f);
        } else if (alignEnd && !isRtl) {
            px2 = dr.toPx(f);
        } else if (isRtl) {
            px2 = px3;
        }
        // Retarget the size animation when its target changed
        Painter painter2 = this.sizeAnim;
        Float sizeTarget = painter2 != null ? (Float) painter2.state.getValue() : null;
        // Compares against the value held in the animation's state, so an unchanged target
        // launches nothing, while the first measure, before any animation exists, always launches
        // one.
        if (sizeTarget == null || sizeTarget.floatValue() != px) {
            CoroutineKt.launch(coroutineScope(), null, new OffsetSizeAnimation(this, px, null, 0), 3);
        }
        // Retarget the offset animation when its target changed
        Painter painter3 = this.offsetAnim;
        Float offsetTarget = painter3 != null ? (Float) painter3.state.getValue() : null;
        if (offsetTarget == null || offsetTarget.floatValue() != px2) {
            CoroutineKt.launch(coroutineScope(), null, new OffsetSizeAnimation(this, px2, null, 1), 3);
        }
        // Seeded only while both are NaN, so later measures never overwrite them here.
        if (Float.isNaN(this.lastSize) && Float.isNaN(this.lastOffset)) {
            this.lastSize = px;
            this.lastOffset = px2;
        }
        // Reports j2 by j2 as this node's size; AnimationStep places the child using the computed
        // px2.
        return dr.layout(j2, j2, EmptyMapHolder.EMPTY, new AnimationStep(placeable, this, px2));
    }

    @Override
    public final boolean getShouldRemeasure() {
        return false;
    }
}

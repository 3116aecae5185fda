package unnamed;

import java.util.List;

/**
 * The node of a scrollable with overscroll: each move of a pressed pointer in the Main pass scrolls
 * the state (style) by the vertical distance moved (the other way when reversed, pressed); the part
 * the state cannot take at an edge pulls the overscroll's edge effect there, which is let go when
 * the pointer lifts. alignment, shape, scope and brush are the element's other parameters, kept.
 */
public final class ModifierNodeImpl extends ModifierNode implements PointerInputModifierNode {
    public InteractionState style;
    public Alignment alignment;
    public boolean enabled;
    public Shape shape;
    public ActorScope scope;
    public Brush brush;
    public boolean pressed;
    public StretchOverscrollController overscroll;

    /** Takes the element's parameters (in this order, as the element passes them). */
    public void applyParams(StretchOverscrollController overscroll, Brush brush, Shape shape, ActorScope scope, Alignment alignment, InteractionState style, boolean pressed, boolean enabled) {
        this.overscroll = overscroll;
        this.brush = brush;
        this.shape = shape;
        this.scope = scope;
        this.alignment = alignment;
        this.style = style;
        this.pressed = pressed;
        this.enabled = enabled;
    }

    @Override
    public void onPointerEvent(SnapshotResult event, LoadState2 pass, long bounds) {
        if (pass != LoadState2.Main || !enabled || style == null) {
            return;
        }
        List changes = event.changes;
        for (int i = 0; i < changes.size(); i++) {
            PointerInputState change = (PointerInputState) changes.get(i);
            if (!change.pressed && change.previousPressed && overscroll != null) {
                overscroll.releaseEdgeEffects();
            }
            if (!change.pressed || !change.previousPressed || change.isConsumed()) {
                continue;
            }
            // y is the low float of a packed position.
            float dy = Float.intBitsToFloat((int) change.position) - Float.intBitsToFloat((int) change.previousPosition);
            float delta = pressed ? dy : -dy;
            float used = style.scrollBy(delta);
            float left = delta - used;
            if (left != 0f && overscroll != null && !Size2.hasZeroDimension(overscroll.getSize())) {
                // The part left as a finger movement: down (positive) pulls the top edge, up the bottom one.
                float y = pressed ? left : -left;
                long pull = DrawScope.packFloats(0f, y);
                if (y > 0f) {
                    overscroll.pullVerticalEnd(pull);
                } else {
                    overscroll.pullVerticalStart(pull);
                }
                overscroll.resetOffset();
                used = delta;
            }
            if (used != 0f) {
                change.consume();
            }
        }
    }

    @Override
    public void onCancelPointerInput() {
        if (overscroll != null) {
            overscroll.releaseEdgeEffects();
        }
    }
}

package unnamed;

/** Static helpers of the lazy panel: its coroutine scope and the modifiers it chains (scrolling, beyond-bounds layout). */
public final class DrawStyleBase {
    private DrawStyleBase() {
    }

    /** A coroutine scope on the main dispatcher, for the caller to remember. */
    public static TaskScope rememberScope(Composer composer) {
        return new Effects.EffectJob();
    }

    /** The beyond-bounds layout of a lazy panel: the lazy list here composes no items beyond its viewport, so it adds nothing. */
    public static UiModifier beyondBoundsModifier(BeyondBoundsState state, Object info, Orientation axis) {
        return ModifierCompanion.INSTANCE;
    }

    /** modifier then dragging that scrolls state (when enabled). */
    public static Modifier scrollableModifier(Modifier modifier, ListScrollState state, Orientation axis, Object overscroll, boolean enabled,
            FlingHandler fling, Object interactionSource, Object bringIntoView) {
        return modifier.then(new ScrollableElement(state, enabled, false, () -> Unit.INSTANCE));
    }
}

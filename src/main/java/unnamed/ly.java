package unnamed;

/** The effect statics under their short name; Effects holds them. */
public final class ly {
    private ly() {
    }

    /** LaunchedEffect(key) { block }: see Effects.launch. */
    public static void i(cq composer, v50 block, Object key) {
        Effects.launch(key, block, (Composer) composer);
    }

    /** AndroidView(factory, modifier, update): see EffectRunner.androidView. */
    public static void a(r50 factory, rr0 modifier, r50 update, cq composer, int changed) {
        EffectRunner.androidView(factory, modifier, update, (Composer) composer, changed);
    }

    /** AndroidView(factory, modifier, update) under its second short name. */
    public static void b(r50 factory, rr0 modifier, r50 update, cq composer, int changed) {
        a(factory, modifier, update, composer, changed);
    }

    /** Redraws node (invalidateDraw). */
    public static void F(ModifierNode node) {
        node.invalidateDraw();
    }

    /** DisposableEffect(key) { effect }: see Effects.effect. */
    public static void f(Object key, r50 effect, cq composer) {
        Effects.effect(key, effect, (Composer) composer);
    }
}

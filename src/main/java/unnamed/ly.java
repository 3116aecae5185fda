package unnamed;

/** The effect statics under their short name; Effects holds them. */
public final class ly {
    private ly() {
    }

    /** LaunchedEffect(key) { block }: see Effects.launch. */
    public static void i(cq composer, v50 block, Object key) {
        Effects.launch(key, block, (Composer) composer);
    }

    /** Redraws node (invalidateDraw). */
    public static void F(ModifierNode node) {
        node.invalidateDraw();
    }
}

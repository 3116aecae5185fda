package unnamed;

/**
 * Restart lambda that calls Content again with the captured arguments.
 */
public final class ContentLambda2 implements Function2 {
    public final Modifier modifier;
    public final float alpha;
    public final long color;
    public final long contentColor;
    public final CornerShape shape;
    public final ComposableLambda border;
    public final int changed;
    public final int defaultFlags;

    public ContentLambda2(Modifier modifier, float alpha, long color, long contentColor, CornerShape shape, ComposableLambda border, int changed, int defaultFlags) {
        this.modifier = modifier;
        this.alpha = alpha;
        this.color = color;
        this.contentColor = contentColor;
        this.shape = shape;
        this.border = border;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // changed | 1 sets bit 0 so the repeated call recomposes instead of skipping. The incoming
        // changedArg value is not used.
        int flags = MediaStoreHelper.updateChangedFlags(changed | 1);
        ComposerOps.Content(modifier, alpha, color, contentColor, shape, border, composer, flags, defaultFlags);
        return Unit.instance;
    }
}

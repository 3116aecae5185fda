package unnamed;

/**
 * Re-invokes renderWrapped with the captured arguments.
 */
public final class ComposableWrapper extends AbstractLambda implements Function2 {
    public final int flags;
    public final Function content;
    public final RootOwner owner;
    public final AnimationBuilder theme;
    public final Modifier config;
    public final AlphaBuilder callbacks;
    public final Settings settings;

    public ComposableWrapper(RootOwner rootOwner, Function function, Modifier modifier, AnimationBuilder animationBuilder, AlphaBuilder alphaBuilder, Settings settings, int flags) {
        super(2);
        this.owner = rootOwner;
        this.content = function;
        this.config = modifier;
        this.theme = animationBuilder;
        this.callbacks = alphaBuilder;
        this.settings = settings;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        Composer composer2 = (Composer) composer;
        Modifier modifier = this.config;
        AnimationBuilder animationBuilder = this.theme;
        RootOwner rootOwner = this.owner;
        AlphaBuilder alphaBuilder = this.callbacks;
        Settings settings = this.settings;
        // Bit 1 is forced into the flags before they are updated.
        AppGlobals.renderWrapped(rootOwner, this.content, modifier, animationBuilder, alphaBuilder, settings, composer2, MediaStoreHelper.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}

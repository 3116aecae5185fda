package unnamed;

/** Default animation specs: DEFAULT is the default spring. */
public final class AnimationSpecFactory {
    public static final AnimationSpec DEFAULT = CoroutineKt.create$default(0f, 0f, null, 7);

    private AnimationSpecFactory() {
    }

    /** The companion the slide builders read before building a slide (IntOffset's converter defaults). */
    public static final SpecDefaults DEFAULTS = new SpecDefaults() {
    };

    /** {@link Transitions#fadeIn(AnimationSpec, int)} under the name the slide transitions call. */
    public static AnimationBuilder fadeIn(AnimationSpec spec, int mask) {
        return Transitions.fadeIn(spec, mask);
    }

    /** {@link Transitions#fadeOut(AnimationSpec, int)} under the name the slide transitions call. */
    public static AlphaBuilder fadeOut(AnimationSpec spec, int mask) {
        return Transitions.fadeOut(spec, mask);
    }
}

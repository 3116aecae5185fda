package unnamed;

/** Default animation specs: DEFAULT is the default spring. */
public final class AnimationSpecFactory {
    public static final AnimationSpec DEFAULT = CoroutineKt.create$default(0f, 0f, null, 7);

    private AnimationSpecFactory() {
    }
}

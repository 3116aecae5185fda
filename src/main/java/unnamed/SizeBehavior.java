package unnamed;

/**
 * Compose's SizeTransform as animated content takes it: whether the content is clipped to the
 * animated size, which animates with a medium-low spring.
 */
public final class SizeBehavior extends TransitionScope {
    public final boolean clip;

    public SizeBehavior(boolean clip) {
        super(CoroutineKt.create$default(1f, 400f, null, 4));
        this.clip = clip;
    }
}

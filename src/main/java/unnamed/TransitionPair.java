package unnamed;

/**
 * Compose's ContentTransform: how animated content changes, the entering content's transition,
 * the leaving content's one, and how the size changes (clipped by default).
 */
public final class TransitionPair {
    public final AnimationBuilder targetContentEnter;
    public final AlphaBuilder initialContentExit;
    public SizeBehavior sizeBehavior = new SizeBehavior(true);

    public TransitionPair(AnimationBuilder targetContentEnter, AlphaBuilder initialContentExit) {
        this.targetContentEnter = targetContentEnter;
        this.initialContentExit = initialContentExit;
    }
}

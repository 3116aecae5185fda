package unnamed;

/**
 * A transition's deferred animation (Compose's Transition.DeferredAnimation): the animation of a
 * value the transition's states map to, made on the first resolve and added to the transition's
 * animations, and on every resolve given the latest spec and mapping and retargeted to the
 * current segment.
 */
public final class MemberLookup {
    public final ItemWrapper transition;
    public final ListenerPair converter;
    public final String label;
    /** The {@link CachingLauncher}, null until the first resolve. */
    public final MutableState data;

    public MemberLookup(ItemWrapper transition, ListenerPair converter, String label) {
        this.transition = transition;
        this.converter = converter;
        this.label = label;
        this.data = ComposerOps.createState(null);
    }

    /** transitionSpec maps a segment to its AnimationSpec, targetValueByState a state to its value. */
    public CachingLauncher resolve(Function transitionSpec, Function targetValueByState) {
        CachingLauncher animation = (CachingLauncher) data.getValue();
        if (animation == null) {
            animation = new CachingLauncher(transition, converter, targetValueByState.apply(transition.getKey()), transitionSpec, targetValueByState);
            data.setValue(animation);
            transition.entries.add(animation);
        }
        animation.transitionSpec = transitionSpec;
        animation.targetValueByState = targetValueByState;
        animation.update(transition.getState());
        return animation;
    }
}

package unnamed;

/** {@link AnimationBuilder} (Compose's EnterTransition) under the name the converter builds it by. */
public final class InTransition extends AnimationBuilder {
    /** The Kotlin companion of EnterTransition, read before building one. */
    public static final Object COMPANION = new Object();

    public InTransition(TransitionParts data) {
        super(data);
    }

    @Override
    public InTransition plus(AnimationBuilder other) {
        return new InTransition(data.plus(other.data));
    }
}

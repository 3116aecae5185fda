package unnamed;

/** {@link AlphaBuilder} (Compose's ExitTransition) under the name the converter builds it by. */
public final class OutTransition extends AlphaBuilder {
    /** The Kotlin companion of ExitTransition, read before building one. */
    public static final Object COMPANION = new Object();

    public OutTransition(TransitionParts data) {
        super(data);
    }

    @Override
    public OutTransition plus(AlphaBuilder other) {
        return new OutTransition(data.plus(other.data));
    }
}

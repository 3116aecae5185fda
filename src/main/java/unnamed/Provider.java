package unnamed;

/**
 * An animation spec (AnimationSpec under the name Creator extends): create and vectorize are the
 * same call, so an implementation writes one of them.
 */
public interface Provider extends AnimationSpec {
    default VectorizedSpec create(ListenerPair converter) {
        return vectorize(converter);
    }

    @Override
    default VectorizedSpec vectorize(ListenerPair converter) {
        return create(converter);
    }
}

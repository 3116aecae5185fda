package unnamed;

/** An animation spec that loads (vectorizes) into a finite vectorized animation; load and vectorize are one call. */
public interface AnimationSource extends AnimationSpec {
    LoadedAnimation load(ListenerPair converter);

    @Override
    default VectorizedSpec vectorize(ListenerPair converter) {
        return load(converter);
    }
}

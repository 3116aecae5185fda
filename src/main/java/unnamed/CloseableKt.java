package unnamed;

/** Static helpers over animation vectors. */
public final class CloseableKt {
    private CloseableKt() {
    }

    /** A new vector holding the same numbers. */
    public static AnimationVector copy(AnimationVector vector) {
        AnimationVector copy = vector.newVector();
        for (int i = 0, n = copy.getSize(); i < n; i++) {
            copy.set(i, vector.get(i));
        }
        return copy;
    }

    /** The value of a composition local in the given locals. */
    public static Object readLocal(CompositionLocalMap map, Object local) {
        return map.get(local);
    }
}

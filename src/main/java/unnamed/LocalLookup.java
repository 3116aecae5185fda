package unnamed;

/** Reads composition locals out of a locals map. */
public final class LocalLookup {
    private LocalLookup() {
    }

    /** The local's value in the map (its default where none is provided). */
    public static Object current(CompositionLocalMap map, LocalKey local) {
        return map.get(local);
    }
}

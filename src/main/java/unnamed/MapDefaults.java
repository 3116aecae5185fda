package unnamed;

/** Defaults of the scatter maps: the capacity a map starts with (androidx.collection's DefaultScatterCapacity). */
public final class MapDefaults {
    public static final int sentinel = 6;

    private MapDefaults() {
    }
}

package unnamed;

/** Marker values of the subcompose slots. */
public final class Sentinels {
    private Sentinels() {
    }

    /** Stands in the approach pass's slot id list where a slot was let go. */
    public static final Object removed = new Object();
}

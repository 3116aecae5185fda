package unnamed;

/** Scroll sources: a delta from the user's drag. */
public final class OverscrollConfig {
    public static final int mode = 1;

    private OverscrollConfig() {
    }
}

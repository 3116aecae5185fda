package unnamed;

/** Holder of the host-view local (f): the Android view the composition is shown in. */
public final class t4 {
    public static final StaticLocal f = new StaticLocal(() -> {
        throw new IllegalStateException("CompositionLocal LocalView not present");
    });

    private t4() {
    }
}

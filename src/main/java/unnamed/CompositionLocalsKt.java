package unnamed;

/** Holder of the platform's context local (the activity the composition runs in). */
public final class CompositionLocalsKt {
    public static final StaticLocal LocalContext = new StaticLocal(() -> {
        throw new IllegalStateException("CompositionLocal LocalContext not present");
    });

    private CompositionLocalsKt() {
    }
}

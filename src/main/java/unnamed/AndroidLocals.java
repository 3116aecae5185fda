package unnamed;

/** The Android composition locals: CONTEXT is LocalContext, the host view's Context. */
public final class AndroidLocals {
    public static final LocalKey CONTEXT = CompositionLocalsKt.LocalContext;

    private AndroidLocals() {
    }
}

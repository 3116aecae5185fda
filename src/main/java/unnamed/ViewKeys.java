package unnamed;

/** The platform's view locals under the names viewport nodes read them by: the context and the host view. */
public final class ViewKeys {
    public static final StaticLocal localContext = CompositionLocalsKt.LocalContext;
    public static final StaticLocal localView = t4.f;

    private ViewKeys() {
    }
}

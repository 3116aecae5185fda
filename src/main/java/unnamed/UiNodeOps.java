package unnamed;

/** The layout node's constructor and setters under the names the viewer reads them by; they are {@link sp}'s. */
public final class UiNodeOps {
    public static final Modifier2 CONSTRUCTOR = sp.b;
    public static final BrushKey SET_MEASURE_POLICY = sp.e;
    public static final BrushKey SET_LOCAL_MAP = sp.d;
    public static final BrushKey SET_KEY_HASH = sp.f;
    public static final r3 KEY_HASH_HOOK = sp.g;
    public static final BrushKey SET_MODIFIER = sp.c;

    private UiNodeOps() {
    }
}

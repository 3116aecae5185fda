package unnamed;

/** The layout node's constructor and setters under the names some files read them by; they are {@link sp}'s. */
public final class ComposeNodeSetters {
    public static final Modifier2 constructor = sp.b;
    public static final BrushKey setModifier = sp.c;
    public static final BrushKey setLocals = sp.d;
    public static final BrushKey setMeasurePolicy = sp.e;
    public static final BrushKey setCompositeKeyHash = sp.f;
    public static final r3 hook = sp.g;

    private ComposeNodeSetters() {
    }
}

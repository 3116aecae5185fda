package unnamed;

/** The layout node's constructor and setters under the names some files read them by; they are {@link sp}'s. */
public final class ComposeNodeKeys {
    public static final Modifier2 constructor = sp.b;
    public static final Modifier2 CONSTRUCTOR = sp.b;
    public static final Modifier2 factory = sp.b;
    public static final BrushKey setModifier = sp.c;
    public static final BrushKey SET_MODIFIER = sp.c;
    public static final BrushKey modifierKey = sp.c;
    public static final BrushKey setLocalMap = sp.d;
    public static final BrushKey SET_LOCAL_MAP = sp.d;
    public static final BrushKey setLocalValues = sp.d;
    public static final BrushKey localsKey = sp.d;
    public static final BrushKey setMeasurePolicy = sp.e;
    public static final BrushKey SET_MEASURE_POLICY = sp.e;
    public static final BrushKey measurePolicyKey = sp.e;
    public static final BrushKey setCompositeKeyHash = sp.f;
    public static final BrushKey SET_COMPOSITE_KEY = sp.f;
    public static final BrushKey setKeyHash = sp.f;
    public static final BrushKey keyHashKey = sp.f;
    public static final r3 nodeAction = sp.g;
    public static final r3 keyHashApplier = sp.g;
    public static final r3 modifierSlot = sp.g;
    public static final r3 applyKeyHash = sp.g;
    public static final r3 APPLY_KEY = sp.g;

    private ComposeNodeKeys() {
    }
}

package unnamed;

/** Static helpers of composition; here the state cells it creates and the thread's derived-state observers. */
public abstract class ComposerOps {
    /** A state cell holding value; a write recomposes its readers. */
    public static MutableState createState(Object value) {
        return new MutableState(value, null);
    }

    public static MutableState stateOf(Object value) {
        return createState(value);
    }

    public static MutableState createMutableCell(Object value) {
        return createState(value);
    }

    /** The state cell remembered at this point of the composition, set to value on every composition. */
    /** The value config holds under key, or null when it holds none. */
    public static Object getOrNull(PropertyConfig config, Object key) {
        return config.get(key);
    }

    public static MutableCell rememberMutableCell(Object value, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerConstants.EMPTY) {
            remembered = createState(value);
            composer.updateRememberedValue(remembered);
        }
        MutableCell cell = (MutableCell) remembered;
        cell.setValue(value);
        return cell;
    }

    /** The observers of derived-state calculations on this thread. */
    public static ObjectList derivedStateObservers() {
        ObjectList observers = (ObjectList) SnapshotHolder.secondaryCache.get();
        if (observers == null) {
            observers = new ObjectList();
            SnapshotHolder.secondaryCache.set(observers);
        }
        return observers;
    }

    /** Throws unless 0 <= index <= size (a position to insert at). */
    public static void checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    /** Throws unless 0 <= index < size (an element's index). */
    public static void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    /** A TextRange packed in a long: start in the high 32 bits, end in the low 32 bits. */
    public static long packRange(int start, int end) {
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }

    /** Updater.set: sets a node property through the composer when the value changed ({@link rj0#F}). */
    public static void set(cq composer, Function2 setter, Object value) {
        rj0.F(composer, setter, value);
    }

    public static void update(cq composer, Function2 setter, Object value) {
        rj0.F(composer, setter, value);
    }

    /** Sets the compound key hash through setter when it changed ({@link rj0#z}). */
    public static void setInt(cq composer, Object hash, Function2 setter) {
        rj0.z(composer, hash, setter);
    }

    public static void setKeyHash(cq composer, Object hash, Function2 setter) {
        rj0.z(composer, hash, setter);
    }

    public static void updateKeyHash(cq composer, Object hash, Function2 setter) {
        rj0.z(composer, hash, setter);
    }

    public static void setCompoundKey(cq composer, Object hash, Function2 setter) {
        rj0.z(composer, hash, setter);
    }

    public static void setCompoundHash(cq composer, Object hash, Function2 setter) {
        rj0.z(composer, hash, setter);
    }

    /** Applies block to the node on every composition ({@link rj0#D}). */
    public static void setUnit(cq composer, Function block) {
        rj0.D(composer, block);
    }

    public static void initNode(cq composer, Function block) {
        rj0.D(composer, block);
    }

    public static void init(cq composer, Function block) {
        rj0.D(composer, block);
    }

    public static void initialize(cq composer, Function block) {
        rj0.D(composer, block);
    }

    public static void applyPlacement(cq composer, Function block) {
        rj0.D(composer, block);
    }

    public static void applyKeyHash(cq composer, Function block) {
        rj0.D(composer, block);
    }

    public static void applyDefault(cq composer, Function block) {
        rj0.D(composer, block);
    }

    public static void applyCompoundHash(cq composer, Function block) {
        rj0.D(composer, block);
    }

    public static void setDefault(cq composer, Function block) {
        rj0.D(composer, block);
    }

    /** An action row: the count in color on a tint of it, in a rounded box; a tap calls onClick while enabled. */
    public static void actionRow(int count, long color, boolean enabled, CancelSignal onClick, cq composer, int changed) {
        rr0 row = Objects2.padding(Objects2.clickable(0, onClick, ModifierChains.background(UiUtils.clip(ModifierCompanion.INSTANCE, DpFactory.roundedCorner(12f), 0),
                ColorUtils.withAlpha(0.12f, color), UiUtils.rectangle), enabled), 14f, 8f);
        LayoutFunctions.layout(row, BoxPolicies.measurePolicy(ControlSessionChecker.CENTER), (c, ch) -> {
            ColorProvider2.text(String.valueOf(count), null, new CaptureOptions(color, TextUnits.sp(14), FontWeightValue.emphasized, TextUnits.sp(20), 0),
                    0, false, 0, 0, composer, 0, 1018);
            return Unit.INSTANCE;
        }, composer);
    }

    /**
     * A surface: the content in a box filled with color (its alpha scaled by alpha) and clipped to
     * shape. defaults bit 0: no modifier.
     */
    public static void Content(Modifier modifier, float alpha, long color, long contentColor, CornerShape shape, ComposableLambda content, Composer composer, int changed, int defaults) {
        Modifier base = (defaults & 1) != 0 ? ModifierCompanion.INSTANCE : modifier;
        rr0 surface = ModifierChains.background(UiUtils.clip(base, shape, 0), ColorUtils.withAlpha(alpha * Color2.alpha(color), color), UiUtils.rectangle);
        LayoutFunctions.layout(surface, BoxPolicies.measurePolicy(ControlSessionChecker.TOP_START), (c, ch) -> content.invoke(c, ch), composer);
    }

    /** A card: content in a box of the given colour with corners cornerRadius dp round, padded by insets; border is not drawn. */
    public static void SurfaceCard(Modifier modifier, float cornerRadius, long color, long border, Insets insets, ComposableLambda content, cq composer, int changed, int defaults) {
        LayoutFunctions.layout(Objects2.padding(ModifierChains.background(UiUtils.clip(modifier, DpFactory.roundedCorner(cornerRadius), 0), color, UiUtils.rectangle),
                insets.start, insets.top, insets.end, insets.bottom), BoxPolicies.measurePolicy(ControlSessionChecker.TOP_START), (c, ch) -> {
                    content.invoke(composer, 0);
                    return Unit.INSTANCE;
                }, composer);
    }

    /** A tab's entry: its label in the palette's colour; while enabled a tap hands the tab to onChange, then calls onClick. */
    public static void renderPage(PageInfo page, Function onChange, boolean enabled, Palette palette, PageConfig config, OutputFormat modifier, int flags,
            CancelSignal onClick, Composer composer, int changed) {
        rr0 entry = Objects2.padding(Objects2.clickable(0, () -> {
            onChange.apply(page);
            return onClick.invoke();
        }, modifier, enabled), 14f, 8f);
        ColorProvider2.text(page.label, entry, new CaptureOptions(palette.argb, TextUnits.sp(14), FontWeightValue.emphasized, TextUnits.sp(20), 0),
                0, false, 0, 0, composer, 0, 1016);
    }
}

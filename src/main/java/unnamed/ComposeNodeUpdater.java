package unnamed;

/**
 * Static helpers of composition; here the state it creates: cells that hold a value, and derived
 * states that the Compose runtime recalculates when a state their calculation read changes.
 */
public abstract class ComposeNodeUpdater {
    /** A state cell holding value; a write recomposes its readers. */
    public static MutableState mutableStateOf(Object value) {
        return new MutableState(value, null);
    }

    public static MutableState stateOf(Object value) {
        return mutableStateOf(value);
    }

    public static MutableState createState(Object value) {
        return mutableStateOf(value);
    }

    /** A state whose value is calculation's result, made again after a state it read changes. */
    public static ValueHolder createState(ClickHandler calculation) {
        return StateHelpers.derivedStateOf(null, calculation);
    }

    /** Sets a node property through the composer when the value changed ({@link rj0#F}). */
    public static void set(cq composer, Function2 setter, Object value) {
        rj0.F(composer, setter, value);
    }

    public static void update(cq composer, Function2 setter, Object value) {
        rj0.F(composer, setter, value);
    }

    /** Sets the compound key hash through setter when it changed ({@link rj0#z}). */
    public static void setKeyHash(cq composer, Object hash, Function2 setter) {
        rj0.z(composer, hash, setter);
    }

    public static void updateHash(cq composer, Object hash, Function2 setter) {
        rj0.z(composer, hash, setter);
    }

    /** Applies block to the node on every composition ({@link rj0#D}). */
    public static void apply(cq composer, Function block) {
        rj0.D(composer, block);
    }

    public static void applyHook(cq composer, Function block) {
        rj0.D(composer, block);
    }

    public static void setCompositeKey(cq composer, Object hash, Function2 setter) {
        rj0.z(composer, hash, setter);
    }

    public static void setCompositeKeyHash(cq composer, Object hash, Function2 setter) {
        rj0.z(composer, hash, setter);
    }

    public static void setHash(cq composer, Object hash, Function2 setter) {
        rj0.z(composer, hash, setter);
    }

    public static void applyKeyHash(cq composer, Function block) {
        rj0.D(composer, block);
    }

    public static void reset(cq composer, Function block) {
        rj0.D(composer, block);
    }

    public static void run(cq composer, Function block) {
        rj0.D(composer, block);
    }

    /** The flow's value as a state kept current while the caller's group is in the composition (see {@link FlowStateCollector}). */
    public static MutableState rememberFlow(rm1 flow, cq composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerConstants.EMPTY) {
            remembered = new FlowStateCollector(flow.flow, ((Composer) composer).real.getApplyCoroutineContext());
            composer.updateRememberedValue(remembered);
        }
        return ((FlowStateCollector) remembered).state;
    }

    /** An icon tinted, at size (a DpSize: width's float bits high, height's low) after the modifier. */
    public static void update(kd0 icon, long tint, Modifier modifier, long size, cq composer, int changed) {
        ElevationSurface.icon(icon, null, SizeModifiers.size(modifier, Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) size)), tint, composer, changed);
    }

    /** A setting row with a switch: the mode over its timeout in seconds, the switch showing enabled; a tap calls onChange. */
    public static void SettingRow(int mode, long timeoutMillis, boolean enabled, ClickHandler onChange, cq composer, int changed) {
        DrawHelpers.ShowSettingSwitch(null, "模式 " + mode, (timeoutMillis / 1000) + " 秒", enabled, value -> onChange.call(), composer, 0);
    }

    /** The export task list's heading, at the start of its header row. */
    public static void rowContent(cq composer, int changed) {
        ColorProvider2.text("传输列表", null, new CaptureOptions(Theme.palette.bodyText, TextUnits.sp(15), FontWeightValue.emphasized, TextUnits.sp(20), 0),
                0, false, 1, 0, composer, 0, 1018);
    }
}

package unnamed;

/**
 * Static helpers merged under one name; here the null-safe equality used by value classes.
 */
public abstract class Objects2 {
    public static final boolean equalsNullSafe(Object a, Object b) {
        return DrawHelpers.areEqual(a, b);
    }

    public static final boolean areEqual(Object a, Object b) {
        return DrawHelpers.areEqual(a, b);
    }

    /** padding horizontal, vertical. */
    public static rr0 padding(Modifier modifier, float horizontal, float vertical) {
        return PaddingElement.symmetric(modifier, horizontal, vertical);
    }

    public static rr0 padding(Modifier modifier, float start, float top, float end, float bottom) {
        return PaddingElement.pad(modifier, start, top, end, bottom);
    }

    /** padding start, top, end, bottom; defaulted sides (mask bits) come as 0. */
    public static rr0 paddingOf(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return PaddingElement.pad(modifier, start, top, end, bottom);
    }

    public static rr0 paddingEach(Modifier modifier, float start, float top, float end, float bottom) {
        return PaddingElement.pad(modifier, start, top, end, bottom);
    }

    public static rr0 paddingEachWithDefaults(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return PaddingElement.pad(modifier, start, top, end, bottom);
    }

    public static rr0 paddingAll(Modifier modifier, float all) {
        return PaddingElement.all(modifier, all);
    }

    /** padding horizontal, vertical; a defaulted one (mask bits) comes as 0. */
    public static rr0 paddingDefaults(Modifier modifier, float horizontal, float vertical, int mask) {
        return PaddingElement.symmetric(modifier, horizontal, vertical);
    }

    public static rr0 paddingSymmetric(Modifier modifier, float horizontal, float vertical, int mask) {
        return PaddingElement.symmetric(modifier, horizontal, vertical);
    }

    public static rr0 paddingWithDefaults(Modifier modifier, float horizontal, float vertical, int mask) {
        return PaddingElement.symmetric(modifier, horizontal, vertical);
    }

    /** Padding by the window's status bar insets. */
    public static rr0 statusBarsPadding(Modifier modifier) {
        return modifier.then(new PaddingElement(0f, 0f, 0f, 0f, 0));
    }

    /** Padding by the window's navigation bar insets. */
    public static rr0 navigationBarsPadding(Modifier modifier) {
        return modifier.then(new PaddingElement(0f, 0f, 0f, 0f, 1));
    }

    /**
     * clickable(interactionSource, indication = null, enabled, onClickLabel, role, onClick): mask bit 2 gives
     * enabled its default (true); presses go to interactionSource and show no indication.
     */
    public static rr0 clickable(Modifier modifier, ActorScope interactionSource, boolean enabled, ClickHandler onClick, int mask) {
        return modifier.then(new ClickableElement(interactionSource, false, (mask & 4) != 0 || enabled, null, onClick));
    }

    /**
     * clickable(enabled, onClickLabel, role, interactionSource, onClick) with the default indication: mask bit 0
     * gives enabled its default (true); the node makes its own interaction source.
     */
    public static rr0 clickable(int mask, ClickHandler onClick, Modifier modifier, boolean enabled) {
        return modifier.then(new ClickableElement(null, true, (mask & 1) != 0 || enabled, null, onClick));
    }

    /** The inset divider between settings rows ({@link DrawHelpers#divider}) under the name the functions section calls. */
    public static void spacer(rr0 modifier, cq composer, int changed, int defaults) {
        DrawHelpers.divider(modifier, composer, changed, defaults);
    }

    /** A settings row showing a value ({@link DrawHelpers#ShowSettingRow}) under the name the functions section calls. */
    public static void valueRow(kd0 icon, String title, String value, String summary, long valueColor, g50 onClick, cq composer, int changed, int defaults) {
        DrawHelpers.ShowSettingRow(icon, title, value, summary, valueColor, onClick, composer, changed, defaults);
    }

    /** A settings row with a switch ({@link DrawHelpers#ShowSettingSwitch}) under the name the functions section calls. */
    public static void switchRow(kd0 icon, String title, String summary, boolean checked, r50 onChange, cq composer, int changed) {
        DrawHelpers.ShowSettingSwitch(icon, title, summary, checked, onChange::invoke, composer, changed);
    }

    /** A settings group ({@link DrawHelpers#TitleBar}) under the name the functions section calls. */
    public static void settingsGroup(String title, ComposableLambda content, cq composer, int changed) {
        DrawHelpers.TitleBar(title, content, composer, changed);
    }

    /** A dialog's heading ({@link DrawHelpers#ShowCaption}). */
    public static void ShowCaption(String text, cq composer, int changed) {
        DrawHelpers.ShowCaption(text, composer, changed);
    }

    /** A dialog's buttons ({@link DrawHelpers#ShowTwoButtonPanel}): first, and second when given. */
    public static void ActionButton(String first, ClickHandler onFirst, String second, ClickHandler onSecond, cq composer, int changed, int defaults) {
        DrawHelpers.ShowTwoButtonPanel(first, (CancelSignal) onFirst, second, (CancelSignal) onSecond, composer, changed, defaults);
    }

    /** A grouped list's grid cell: the item's label centred in a rounded tile, filled with the accent when selected. */
    public static void GroupedItemCell(SelectableItem item, boolean selected, ClickHandler onClick, Modifier modifier, cq composer, int changed) {
        choice(item, selected, onClick, modifier, ControlSessionChecker.CENTER, composer);
    }

    /** A grouped list's row: the item's label at the start of a rounded full-width row, filled with the accent when selected. */
    public static void ListItemRow(SelectableItem item, boolean selected, ClickHandler onClick, Modifier modifier, cq composer, int changed) {
        choice(item, selected, onClick, modifier, ControlSessionChecker.TOP_START, composer);
    }

    /** One choice: a tap calls onClick; the selected one is on the accent. */
    private static void choice(SelectableItem item, boolean selected, ClickHandler onClick, Modifier modifier, Alignment alignment, cq composer) {
        Theme theme = Theme.palette;
        LayoutFunctions.layout(padding(clickable(0, onClick, ModifierChains.background(UiUtils.clip(modifier, DpFactory.roundedCorner(12f), 0),
                selected ? theme.accent : theme.inactiveFill, UiUtils.rectangle), true), 14f, 11f), BoxPolicies.measurePolicy(alignment), (c, ch) -> {
                    ColorProvider2.text(item.label, null, new CaptureOptions(selected ? theme.onPrimary : theme.bodyText, TextUnits.sp(14),
                            selected ? FontWeightValue.emphasized : FontWeightValue.normal, TextUnits.sp(20), 0), 0, false, 0, 0, composer, 0, 122);
                    return Unit.INSTANCE;
                }, composer);
    }
}

/*
 * Binds a label, flag, modifier and action so they can later be drawn with a composer. The
 * constructor used sets the variant, which selects between an action button and a toggle item.
 */
package unnamed;

public final class FormatterAction implements TwoArgFunction {
    /**
     * 0 from the label-first constructor, 1 from the flag-first one; any value other than 0 takes
     * the toggle path.
     */
    public final int variant;
    public final String label;
    public final boolean flag;
    public final UiModifier options;
    public final NoArgFunction action;

    public FormatterAction(String label, boolean flag, UiModifier options, NoArgFunction action, int flags) {
        this.variant = 0;
        this.label = label;
        this.flag = flag;
        this.options = options;
        this.action = action;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int variant = this.variant;
        UnitValue result = UnitValue.INSTANCE;
        // The second argument is never read; only the composer in first is used, with masks 1 and
        // 385 passed to MediaPaths.changedFlags for the two variants.
        switch (variant) {
            case 0:
                {
                    UiComposer composer = (UiComposer) first;
                    GalleryComposables.actionButton(MediaPaths.changedFlags(1), composer, this.action, this.options, this.label, this.flag);
                    return result;
                }
            default:
                {
                    UiComposer composer = (UiComposer) first;
                    ToggleComposables.toggleItem(MediaPaths.changedFlags(385), composer, this.action, this.options, this.label, this.flag);
                    return result;
                }
        }
    }

    public FormatterAction(boolean flag, String label, UiModifier options, NoArgFunction action, int flags) {
        this.variant = 1;
        this.flag = flag;
        this.label = label;
        this.options = options;
        this.action = action;
    }
}

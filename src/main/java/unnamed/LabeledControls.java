package unnamed;

/** Controls that show their content while visible (AnimatedVisibility in its plainest form: no enter or exit animation). */
public final class LabeledControls {
    private LabeledControls() {
    }

    /** The content in a box with the modifier while visible, nothing otherwise; label names the control. */
    public static void primaryControl(boolean visible, OutputFormat modifier, AlphaBuilder enter, InputState exit, String label, ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(-1967370434);
        if (visible) {
            LayoutFunctions.layout(modifier, BoxPolicies.measurePolicy(ControlSessionChecker.TOP_START), (c, ch) -> content.invoke(ControlSessionChecker.boxScope, c, ch), composer);
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposeWrapper(visible, modifier, enter, exit, label, content, changed, 0);
        }
    }

    /** The same control, as the other call sites name it. */
    public static void secondaryControl(boolean visible, OutputFormat modifier, AlphaBuilder enter, InputState exit, String label, ComposableLambda content, Composer composer, int changed) {
        primaryControl(visible, modifier, enter, exit, label, content, composer, changed);
    }
}

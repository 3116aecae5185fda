package unnamed;

/** The consent step's pieces: its dialog, the links to the user agreement and the privacy policy, and text sizes. */
public final class UiParts {
    private UiParts() {
    }

    /**
     * The privacy consent over a shade: the card of {@link ConsentDialogContent} (mode 0) with the
     * two policy links (onAgreement, onPrivacy), decline and accept.
     */
    public static void ConsentDialog(CancelSignal onAgreement, CancelSignal onPrivacy, CancelSignal onDecline, CancelSignal onAccept, cq composer, int changed) {
        Composer restart = composer.startRestartGroup(-1730553124);
        LayoutFunctions.layout(ModifierChains.background(SizeModifiers.fillMaxSize, Color2.withAlpha(0.45f, Color2.BLACK), UiUtils.rectangle),
                BoxPolicies.measurePolicy(ControlSessionChecker.CENTER), (c, ch) -> {
                    LayoutFunctions.layout(Objects2.padding(SizeModifiers.fillMaxWidth, 24f, 0f), BoxPolicies.measurePolicy(ControlSessionChecker.CENTER),
                            new ConsentDialogContent(onAgreement, onPrivacy, onDecline, onAccept), composer);
                    return Unit.INSTANCE;
                }, composer);
        ScopeUpdateRecord scope = restart.endRestartGroup();
        if (scope != null) {
            scope.block = new ConsentDialogContent(onAgreement, onPrivacy, onDecline, onAccept, 1);
        }
    }

    /** The links to the user agreement and the privacy policy, side by side; a tap opens the page. */
    public static void PolicyLinks(CancelSignal onAgreement, CancelSignal onPrivacy, cq composer, int changed) {
        LayoutFunctions.layout(ModifierCompanion.INSTANCE, RowLayout.rowMeasurePolicy(new Spacing(8f, true, null), ControlSessionChecker.CENTER_VERTICALLY, composer, 0),
                (c, ch) -> {
                    DrawHelpers.showTitle("\u300a\u7528\u6237\u534f\u8bae\u300b", onAgreement, composer, 6);
                    DrawHelpers.showTitle("\u300a\u9690\u79c1\u653f\u7b56\u300b", onPrivacy, composer, 6);
                    return Unit.INSTANCE;
                }, composer);
    }

    /** value sp as a packed TextUnit. */
    public static long spFromDouble(double value) {
        return TextUnits.getSp(value);
    }

    /** value sp as a packed TextUnit. */
    public static long spFromInt(int value) {
        return TextUnits.sp(value);
    }
}

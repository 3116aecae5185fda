package unnamed;

import android.content.Context;

/** The shell's first-launch steps: the permission request, the privacy consent dialog and the notice banner. */
public final class PermissionDialogs {
    private PermissionDialogs() {
    }

    /**
     * The first-launch permission step: while show is on, the app's runtime permissions are
     * checked ({@link PermissionCheckCoroutine}); with none missing the step is stored as done and
     * onDone runs, else the missing ones are asked for, and the answer stores the step and runs
     * onDone ({@link SettingsSaveAction} kind 0).
     */
    public static void showToggle(boolean show, CancelSignal onDone, cq composer, int changed) {
        composer.startReplaceGroup(-1489620573);
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerConstants.EMPTY) {
            remembered = ComposeNodeUpdater.mutableStateOf(onDone);
            composer.updateRememberedValue(remembered);
        }
        MutableState onDoneState = (MutableState) remembered;
        onDoneState.setValue(onDone);
        Context context = (Context) composer.consume(CompositionLocalsKt.LocalContext);
        Object launcher = composer.rememberedValue();
        if (launcher == ComposerConstants.EMPTY) {
            launcher = new PermissionLauncher((HostActivity) context, "first_launch_permissions", new SettingsSaveAction(context, onDoneState, 0));
            composer.updateRememberedValue(launcher);
        }
        Effects.launch(show, new PermissionCheckCoroutine(show, context, (PermissionHost) launcher, onDoneState, null), (Composer) composer);
        composer.endReplaceGroup();
    }

    /** A banner at the top showing the notice's text; a tap on it dismisses it. */
    public static void showErrorBanner(ErrorInfo info, CancelSignal onDismiss, cq composer, int changed) {
        Theme theme = Theme.palette;
        rr0 banner = UiUtils.clip(Objects2.paddingAll(SizeModifiers.fillMaxWidth, 16f), DpFactory.roundedCorner(14f), 0);
        rr0 modifier = Objects2.paddingAll(Objects2.clickable(0, onDismiss, ModifierChains.background(banner, theme.surface, UiUtils.rectangle), true), 14f);
        LayoutFunctions.layout(modifier, BoxPolicies.measurePolicy(ControlSessionChecker.TOP_START), (c, ch) -> {
            ColorProvider2.text(info.message, null, new CaptureOptions(theme.bodyText, TextUnits.sp(14), FontWeightValue.normal, TextUnits.sp(20), 0),
                    0, false, 0, 0, composer, 0, 1018);
            return Unit.INSTANCE;
        }, composer);
    }

    /**
     * The privacy consent step's card (UiParts.ConsentDialog): the user agreement and privacy policy links (onFirstLink,
     * onSecondLink put their notice in the banner), then "不同意并退出" (onDecline) and "同意并继续" (onAccept).
     */
    public static void showPermissionButtons(CancelSignal onAccept, CancelSignal onDecline, CancelSignal onFirstLink, CancelSignal onSecondLink, cq composer, int changed) {
        UiParts.ConsentDialog(onFirstLink, onSecondLink, onDecline, onAccept, composer, changed);
    }
}

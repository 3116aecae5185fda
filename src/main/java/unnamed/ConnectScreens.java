package unnamed;

import android.content.Context;

/**
 * The Connect tab's page: the connection status card ({@link DrawHelpers#DeviceStatusPulse}) over
 * the search and connect buttons. A search ({@link ConnectFlow}) starts when the page first shows.
 */
public final class ConnectScreens {
    private ConnectScreens() {
    }

    /** The Connect tab: the state of the search or connection, 重新检测 to search again, 连接设备 for a found Wi-Fi camera. */
    public static void ConnectPage(cq composer, int changed) {
        composer.startReplaceGroup(-1820154386);
        Context context = (Context) composer.consume(CompositionLocals.LOCAL_CONTEXT);
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerConstants.EMPTY) {
            MutableCell initial = ComposeNodeUpdater.mutableStateOf(AppGlobals.createAutoDetectStatus(context));
            ConnectFlow.search(context, initial);
            remembered = initial;
            composer.updateRememberedValue(remembered);
        }
        MutableCell state = (MutableCell) remembered;
        CameraConnectionState current = (CameraConnectionState) state.getValue();
        long accent = Theme.palette.accent;
        boolean active = current.status == LoadState.Preloading || current.status == LoadState.Checking || current.status == LoadState.Connecting;
        LayoutFunctions.layout(Objects2.paddingAll(SizeModifiers.fillMaxSize, 16f), ColumnLayout.columnMeasurePolicy(new Spacing(12f, true, null),
                ControlSessionChecker.START, composer, 0), (c, ch) -> {
                    DrawHelpers.DeviceStatusPulse(current, true, active, null, composer, 0);
                    LayoutFunctions.layout(ModifierCompanion.INSTANCE, RowLayout.rowMeasurePolicy(new Spacing(10f, true, null), ControlSessionChecker.CENTER_VERTICALLY, composer, 0), (r, rch) -> {
                        if (!active) {
                            ListRenderer.actionButton("重新检测", accent, () -> {
                                ConnectFlow.search(context, state);
                                return Unit.INSTANCE;
                            }, composer, 0);
                        }
                        if (current.status == LoadState.Found && current.mode == ConnectionType2.WiFiAuto && current.canEnterSession) {
                            ListRenderer.actionButton("连接设备", accent, () -> {
                                ConnectFlow.connect(context, state);
                                return Unit.INSTANCE;
                            }, composer, 0);
                        }
                        return Unit.INSTANCE;
                    }, composer);
                    return Unit.INSTANCE;
                }, composer);
        composer.endReplaceGroup();
    }
}

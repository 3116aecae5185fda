package unnamed;

import android.content.Context;
import androidx.compose.runtime.RememberObserver;
import java.util.ArrayList;
import java.util.List;
import kotlinx.coroutines.Job;

/**
 * The Connect tab's page: the connection status card ({@link DrawHelpers#DeviceStatusPulse}) over
 * the search and connect buttons, and a connected camera's control card; the page scrolls. A search
 * ({@link ConnectFlow}) starts when the page first shows; the page's search and connect end when it
 * leaves the composition.
 */
public final class ConnectScreens {
    private ConnectScreens() {
    }

    /** The Connect tab: the state of the search or connection, 重新检测 to search again, 连接设备 for a found Wi-Fi camera. */
    public static void ConnectPage(cq composer, int changed) {
        composer.startReplaceGroup(-1820154386);
        Context context = (Context) composer.consume(CompositionLocals.LOCAL_CONTEXT);
        PageWork work = (PageWork) remember((Composer) composer, PageWork::new);
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerConstants.EMPTY) {
            MutableCell initial = ComposeNodeUpdater.mutableStateOf(AppGlobals.createAutoDetectStatus(context));
            work.jobs.add(ConnectFlow.search(context, initial));
            remembered = initial;
            composer.updateRememberedValue(remembered);
        }
        MutableCell state = (MutableCell) remembered;
        CameraConnectionState current = (CameraConnectionState) state.getValue();
        long accent = Theme.palette.accent;
        boolean active = current.status == LoadState.Preloading || current.status == LoadState.Checking || current.status == LoadState.Connecting;
        LayoutFunctions.layout(Objects2.paddingAll(ScrollSupport.withScroll(SizeModifiers.fillMaxSize, ScrollSupport.rememberScroll(composer)), 16f), ColumnLayout.columnMeasurePolicy(new Spacing(12f, true, null),
                ControlSessionChecker.START, composer, 0), (c, ch) -> {
                    DrawHelpers.DeviceStatusPulse(current, true, active, null, composer, 0);
                    LayoutFunctions.layout(ModifierCompanion.INSTANCE, RowLayout.rowMeasurePolicy(new Spacing(10f, true, null), ControlSessionChecker.CENTER_VERTICALLY, composer, 0), (r, rch) -> {
                        if (!active) {
                            ListRenderer.actionButton("重新检测", accent, () -> {
                                work.jobs.add(ConnectFlow.search(context, state));
                                return Unit.INSTANCE;
                            }, composer, 0);
                        }
                        if (current.status == LoadState.Found && current.mode == ConnectionType2.WiFiAuto && current.canEnterSession) {
                            ListRenderer.actionButton("连接设备", accent, () -> {
                                work.jobs.add(ConnectFlow.connect(context, state));
                                return Unit.INSTANCE;
                            }, composer, 0);
                        }
                        return Unit.INSTANCE;
                    }, composer);
                    // A connected Wi-Fi camera's control card shows under the status.
                    composer.startReplaceGroup(current.status == LoadState.Connected ? 1 : 0);
                    CacheRequest connected = ConnectionRegistry.current;
                    if (current.status == LoadState.Connected && connected != null && connected.type == ConnectionType.WiFi) {
                        ControlCard(connected, composer, 0);
                    }
                    composer.endReplaceGroup();
                    return Unit.INSTANCE;
                }, composer);
        composer.endReplaceGroup();
    }

    /**
     * The connected camera's control card ({@link CameraControlScreen}): its settings, read again
     * every 2 s ({@link ControlUiRefresher}), a tapped setting's choices (a choice is written to the
     * camera, {@link SelectionLauncher}), the shutter (recording in movie mode) and the AF, REC and
     * AE-L tiles. The remote controls need the camera's control session.
     */
    public static void ControlCard(CacheRequest request, cq c, int changed) {
        Composer composer = (Composer) c;
        composer.startReplaceGroup(-1820154387);
        Context context = (Context) composer.consume(CompositionLocals.LOCAL_CONTEXT);
        MutableCell settings = (MutableCell) remember(composer, () -> ComposeNodeUpdater.stateOf(CameraSettings.EMPTY));
        MutableCell chosen = (MutableCell) remember(composer, () -> ComposeNodeUpdater.stateOf(null));
        MutableCell writing = (MutableCell) remember(composer, () -> ComposeNodeUpdater.stateOf(null));
        MutableCell error = (MutableCell) remember(composer, () -> ComposeNodeUpdater.stateOf(null));
        MutableCell sending = (MutableCell) remember(composer, () -> ComposeNodeUpdater.stateOf(Boolean.FALSE));
        MutableCell message = (MutableCell) remember(composer, () -> ComposeNodeUpdater.stateOf(null));
        MutableCell recording = (MutableCell) remember(composer, () -> ComposeNodeUpdater.stateOf(Boolean.FALSE));
        PerfTracker feedback = (PerfTracker) remember(composer, () -> new PerfTracker((android.view.View) composer.consume(t4.f)));
        ScopeProvider scope = (ScopeProvider) remember(composer, () -> (ScopeProvider) () -> MainDispatcherHolder.dispatcher);
        Effects.effect(request, new Function1() {
            @Override
            public Object invoke(Object token) {
                ControlUiRefresher refresher = new ControlUiRefresher(request, true, context, settings, false);
                kotlinx.coroutines.Job job = kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.MainScope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                        kotlinx.coroutines.CoroutineStart.DEFAULT, (s, continuation) -> refresher.refresh(s, continuation));
                return (Releasable) () -> job.cancel(null);
            }
        }, composer);

        CameraSettings read = (CameraSettings) settings.getValue();
        // The chips, three a row, in the order of ChipKeySet.
        java.util.ArrayList<java.util.List<CacheConfig>> rows = new java.util.ArrayList<>();
        for (Object kind : CameraComponents.ChipKeySet) {
            if (rows.isEmpty() || rows.get(rows.size() - 1).size() == 3) {
                rows.add(new java.util.ArrayList<>());
            }
            rows.get(rows.size() - 1).add(CameraComponents.createSettingItem(read, (CacheState) kind, false));
        }
        CacheState selected = (CacheState) chosen.getValue();
        CacheConfig selectedConfig = selected != null ? CameraComponents.createSettingItem(read, selected, false) : null;
        Function onChip = item -> {
            CacheState state = ((CacheConfig) item).state;
            chosen.setValue(chosen.getValue() == state ? null : state);
            return Unit.INSTANCE;
        };
        boolean remoteReady = CameraRegistry.INSTANCE.findSession(request.port, request.host) != null;
        boolean nikon = request.isNikon();
        boolean movie = CameraComponents.detectShootingMode(read) == ControlMode.Movie;
        String protocol = request.source == CameraProtocol.NikonAp ? "Nikon AP" : request.source == CameraProtocol.NikonSta ? "Nikon STA" : String.valueOf(request.source);
        CameraControlScreen card = new CameraControlScreen(true, "Wi\u2011Fi", protocol, rows, remoteReady, movie, nikon, remoteReady, feedback, request, scope,
                sending, message, recording, error, request.name, settings, selected, selectedConfig,
                new SelectionLauncher(feedback, request, scope, chosen, settings, context, writing, error), chosen, onChip, writing, nikon && remoteReady, nikon && remoteReady);
        Theme theme = Theme.palette;
        LayoutFunctions.layout(Objects2.paddingAll(ModifierChains.background(SizeModifiers.fillMaxWidth, theme.surface, UiUtils.rectangle), 12f),
                ColumnLayout.columnMeasurePolicy(new Spacing(10f, true, null), ControlSessionChecker.START, composer, 0), (cc, ch) -> {
                    card.invoke(cc, composer, 0);
                    return Unit.INSTANCE;
                }, composer);
        composer.endReplaceGroup();
    }

    /** The value remembered at this point of the composition, made by init the first time. */
    static Object remember(Composer composer, ClickHandler init) {
        Object value = composer.rememberedValue();
        if (value == ComposerConstants.EMPTY) {
            value = init.call();
            composer.updateRememberedValue(value);
        }
        return value;
    }

    /** The page's search and connect jobs, cancelled when the page leaves the composition. */
    private static final class PageWork implements RememberObserver {
        final List<Job> jobs = new ArrayList<>();

        @Override
        public void onRemembered() {
        }

        @Override
        public void onForgotten() {
            for (Job job : jobs) {
                job.cancel(null);
            }
        }

        @Override
        public void onAbandoned() {
            onForgotten();
        }
    }
}

/*
 * Lays out a full-screen camera screen. The constructor captures preview data, state cells,
 * callbacks and flags. d, called with a cq composer and an Integer of change flags, emits one box
 * and fills it with the preview, overlays, an info bar, a settings rail, a focus panel, item and
 * menu panels and a control bar. MutableCell fields are read during d to choose what appears. The
 * same cells are captured by action objects that are stored in the composer and rebuilt only when
 * their checked inputs change. The connection type, focusTarget and showControls decide most
 * branches.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;

import java.util.ArrayList;
import java.util.List;

public final class CameraPanel implements v50 {
    public final PreviewSource connectionType;

    public final StatusMessage profile;

    public final CameraStatus connectionStatus;

    public final Bitmap thumbnail;

    public final boolean isEnabled;

    public final int maxItems;

    public final r50 onTap;

    public final r50 onLongTap;

    public final r50 onDismiss;

    public final g50 onBack;

    public final g50 onSettings;

    /**
     * When non-null, d shows DismissOverlay and forces showLiveView to false. It hides the quick
     * items and menu panels and, with showControls set, shows the focus panel. On the right rail
     * it is also the control the focus panel is placed against.
     */
    public final CacheConfig focusTarget;

    /**
     * Read as the focused CacheState for the settings rail. The dismiss overlay's
     * StateResetAction(focusMode, 1) captures it, and so do the rail and focus actions, each of
     * which checks it for changes.
     */
    public final MutableCell focusMode;

    public final CacheRequest camera;

    public final MutableCell liveView;

    public final MutableCounter overlay;

    public final MutableCell errorMessage;

    public final PerfTracker coroutineScope;

    public final jt channel;

    public final MutableCell isBusy;

    /**
     * False replaces the info bar with CollapsedInfoButton. It also suppresses the device name,
     * settings rail, focus panel, quick items, menu and control bar, so only the preview,
     * overlays, live view and focus marker remain.
     */
    public final boolean showControls;

    public final g50 onSettingsClick;

    /**
     * Holds a PanelDock. Only RightRail combined with a shown control whose setting is Focus moves
     * the focus panel to the alignmentD placement.
     */
    public final MutableCell railPosition;

    /**
     * Used only when connectionType is Wireless. wiredItems is chosen for every other
     * PreviewSource value, not just a wired one, and the menus below follow the same rule.
     */
    public final List wirelessItems;

    public final List wiredItems;

    public final List wirelessMenu;

    public final List wiredMenu;

    public final CacheConfig selectedControl;

    public final boolean isRecording;

    /**
     * CameraSettings cell. It supplies the info bar's label, detail and exposure text, and
     * hasLimitedSettings on it picks six or eight rail entries.
     */
    public final MutableCell settingValues;

    public final boolean isAutoFocus;

    /**
     * Drives the fading layer emitted after the dismiss overlay and, together with showControls,
     * the device name. It is also passed to ControlBar and captured by the record action.
     */
    public final MutableCell isPanelVisible;

    public final MutableCell isLocked;

    public final MutableCell cameraFlag;

    public final w21 zoomController;

    public final String deviceName;

    public final MutableCell activeSetting;

    public final MutableCell focusSelection;

    public final Context context;

    /**
     * Besides showing QuickItemsPanel, it moves MenuPanel. When true, the menu's fourth og0.H0
     * float is 50 + 108 = 158. When false it is 50 + 10 = 60, the same value QuickItemsPanel
     * passes in that position.
     */
    public final MutableCell showDropdowns;

    public final MutableCell showMenu;

    /**
     * No argument is checked here. A null cell such as isPanelVisible only surfaces as a
     * NullPointerException at its first getValue in d.
     */
    public CameraPanel(PreviewSource connectionType, StatusMessage profile, CameraStatus connectionStatus, Bitmap thumbnail, boolean isEnabled, int maxItems, r50 onTap, r50 onLongTap, r50 onDismiss, g50 onBack, g50 onSettings, CacheConfig focusTarget, MutableCell focusMode, CacheRequest camera, MutableCell liveView, MutableCounter overlay, MutableCell errorMessage, PerfTracker coroutineScope, jt channel, MutableCell isBusy, boolean showControls, g50 onSettingsClick, MutableCell railPosition, List wirelessItems, List wiredItems, List wirelessMenu, List wiredMenu, CacheConfig selectedControl, boolean isRecording, MutableCell settingValues, boolean isAutoFocus, MutableCell isPanelVisible, MutableCell isLocked, MutableCell cameraFlag, w21 zoomController, String deviceName, MutableCell activeSetting, MutableCell focusSelection, Context context, MutableCell showDropdowns, MutableCell showMenu) {
        this.connectionType = connectionType;
        this.profile = profile;
        this.connectionStatus = connectionStatus;
        this.thumbnail = thumbnail;
        this.isEnabled = isEnabled;
        this.maxItems = maxItems;
        this.onTap = onTap;
        this.onLongTap = onLongTap;
        this.onDismiss = onDismiss;
        this.onBack = onBack;
        this.onSettings = onSettings;
        this.focusTarget = focusTarget;
        this.focusMode = focusMode;
        this.camera = camera;
        this.liveView = liveView;
        this.overlay = overlay;
        this.errorMessage = errorMessage;
        this.coroutineScope = coroutineScope;
        this.channel = channel;
        this.isBusy = isBusy;
        this.showControls = showControls;
        this.onSettingsClick = onSettingsClick;
        this.railPosition = railPosition;
        this.wirelessItems = wirelessItems;
        this.wiredItems = wiredItems;
        this.wirelessMenu = wirelessMenu;
        this.wiredMenu = wiredMenu;
        this.selectedControl = selectedControl;
        this.isRecording = isRecording;
        this.settingValues = settingValues;
        this.isAutoFocus = isAutoFocus;
        this.isPanelVisible = isPanelVisible;
        this.isLocked = isLocked;
        this.cameraFlag = cameraFlag;
        this.zoomController = zoomController;
        this.deviceName = deviceName;
        this.activeSetting = activeSetting;
        this.focusSelection = focusSelection;
        this.context = context;
        this.showDropdowns = showDropdowns;
        this.showMenu = showMenu;
    }

    /**
     * The skip test passes changedFlags & 1 and whether changedFlags & 3 differs from 2. With
     * flags 2, for example, those are 0 and false. When S returns false, only composer.V() runs.
     * Otherwise children are emitted in a fixed order: preview, dismiss overlay, fading layer,
     * live view, focus marker, info bar or collapsed button, device name, rail, focus panel, quick
     * items, menu, control bar. eu1.a is returned on both paths.
     */
    @Override
    public final Object d(Object obj, Object obj2) {
        cq composer = (cq) obj;
        int changedFlags = (Integer) obj2;
        lf alignmentD = o2.d;
        lf alignmentH = o2.h;
        if (composer.S(changedFlags & 1, (changedFlags & 3) != 2)) {
            // When the view's parent is not a DialogWindowProvider, including a null parent,
            // window stays null. That null is still passed to EffectLambda and ly.f.
            ViewParent parent = ((View) composer.j(t4.f)).getParent();
            androidx.compose.ui.window.DialogWindowProvider dialogLayout;
            if (parent instanceof androidx.compose.ui.window.DialogWindowProvider) {
                dialogLayout = (androidx.compose.ui.window.DialogWindowProvider) parent;
            } else {
                dialogLayout = null;
            }
            Window window;
            if (dialogLayout != null) {
                window = dialogLayout.getWindow();
            } else {
                window = null;
            }
            boolean windowChanged = composer.h(window);
            Object windowEffect = composer.P();
            sp1 emptyMarker = wp.a;
            // The object is rebuilt when composer.h(window) reports a change or the value read by
            // P is still the marker wp.a. Otherwise P's result is passed on as is. Every later
            // action object uses this check-then-j0 pattern, and an input with no check of its own
            // cannot cause a rebuild.
            if (windowChanged || windowEffect == emptyMarker) {
                windowEffect = new EffectLambda(17, window);
                composer.j0(windowEffect);
            }
            ly.f(window, (r50) windowEffect, composer);
            w10 fillMaxSize = yj1.c;
            rr0 backgroundModifier = l4.h(fillMaxSize, rz1.c(4278716941L), vq0.d);
            lf alignmentB = o2.b;
            br0 measurePolicy = new BoxMeasurePolicy(alignmentB, false);
            int compositeKeyHash = Long.hashCode(composer.T);
            z31 localMap = composer.l();
            rr0 materializedModifier = l4.F(composer, backgroundModifier);
            tp.P.getClass();
            qq nodeFactory = sp.b;
            // The outer node is created with k(nodeFactory) only when composer.S is true,
            // otherwise m0() runs. The measure policy, local map, hash and materialized modifier
            // are then written through rj0 in that order, before any child is emitted.
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            rj0.F(composer, sp.e, measurePolicy);
            rj0.F(composer, sp.d, localMap);
            rj0.z(composer, compositeKeyHash, sp.f);
            rj0.D(composer, sp.g);
            rj0.F(composer, sp.c, materializedModifier);
            ControlSessionChecker boxScope = ControlSessionChecker.boxScope;
            lf alignmentF = o2.f;
            or0 modifierCompanion = or0.a;
            // The full-size children each rebuild the boxScope.g(alignmentF).d(fillMaxSize) chain
            // rather than reusing previewModifier.
            rr0 previewModifier = boxScope.g(modifierCompanion, alignmentF).d(fillMaxSize);
            PreviewSource connectionType = this.connectionType;
            StatusMessage profile = this.profile;
            CameraStatus connectionStatus = this.connectionStatus;
            Bitmap thumbnail = this.thumbnail;
            CameraComponents.CameraPreview(connectionType, profile, connectionStatus, thumbnail, this.isEnabled, this.maxItems, this.onTap, this.onLongTap, this.onDismiss, onBack, onSettings, previewModifier, true, composer, 0);
            CacheConfig focusTarget = this.focusTarget;
            MutableCell focusMode = this.focusMode;
            // Each optional child opens with its own a0 key and closes with p(false), including
            // the empty branch, so both branches make the same pair of calls.
            if (focusTarget != null) {
                composer.a0(1917205281);
                boolean focusModeChanged = composer.f(focusMode);
                Object dismissAction = composer.P();
                if (focusModeChanged || dismissAction == emptyMarker) {
                    dismissAction = new StateResetAction(focusMode, 1);
                    composer.j0(dismissAction);
                }
                CameraComponents.DismissOverlay((g50) dismissAction, boxScope.w(), composer, 0);
                composer.p(false);
            } else {
                composer.a0(1917401325);
                composer.p(false);
            }
            MutableCell isPanelVisible = this.isPanelVisible;
            // getValue runs here on every pass, even when showControls is false.
            boolean panelVisible = (Boolean) isPanelVisible.getValue();
            qt easing = iz.a;
            AnimationBuilder panelEnter = Transitions.fadeIn(yt.C(120, 2, easing), 2);
            AlphaBuilder panelExit = Transitions.fadeOut(yt.C(160, 2, easing), 2);
            vq0.b(panelVisible, boxScope.w(), panelEnter, panelExit, null, rz1.a, composer, 196608);
            PreviewSource wireless = PreviewSource.Wireless;
            CacheRequest camera = this.camera;
            // All five conditions must hold: a Wireless source, a non-null camera,
            // isConnected(camera), state equal to Previewing, and no focusTarget. A wired source
            // or an open focus target makes this false even while previewing. Because of the &&
            // order, isConnected never sees a null camera.
            boolean showLiveView = connectionType == wireless && camera != null && ConnectionChecks.isConnected(camera) && connectionStatus.state == CameraState.Previewing && focusTarget == null;
            boolean cameraChanged = composer.h(camera);
            MutableCell liveView = this.liveView;
            // The bitwise | does not short-circuit, so every h or f check on the seven captured
            // inputs runs on each pass.
            boolean liveViewChanged = cameraChanged | composer.f(liveView);
            MutableCounter overlay = this.overlay;
            boolean overlayChanged = liveViewChanged | composer.f(overlay);
            MutableCell errorMessage = this.errorMessage;
            boolean errorChanged = overlayChanged | composer.f(errorMessage);
            PerfTracker coroutineScope = this.coroutineScope;
            boolean controllerChanged = errorChanged | composer.h(coroutineScope);
            jt channel = this.channel;
            boolean channelChanged = controllerChanged | composer.h(channel);
            MutableCell isBusy = this.isBusy;
            boolean frameHandlerChanged = channelChanged | composer.f(isBusy);
            Object frameHandler = composer.P();
            if (frameHandlerChanged || frameHandler == emptyMarker) {
                frameHandler = new LiveViewFrameHandler(camera, coroutineScope, channel, liveView, overlay, errorMessage, isBusy);
                composer.j0(frameHandler);
            }
            CameraComponents.LiveViewSurface(showLiveView, thumbnail, (r50) frameHandler, boxScope.g(modifierCompanion, alignmentF).d(fillMaxSize), composer, 0);
            // The casts throw ClassCastException if liveView or errorMessage hold other types. The
            // values are read fresh on every pass.
            CameraComponents.FocusPointMarker((ExposureParams) liveView.getValue(), (Boolean) isBusy.getValue(), (String) errorMessage.getValue(), boxScope.g(modifierCompanion, alignmentF).d(fillMaxSize), composer, 0);
            boolean showControls = this.showControls;
            g50 onSettingsClick = this.onSettingsClick;
            MutableCell settingValues = this.settingValues;
            if (showControls) {
                composer.a0(1920590915);
                // Depends only on camera being non-null, not on isConnected, so a present but
                // disconnected camera still gets the first string.
                String connectionLabel = camera != null ? "已连接" : "未连接";
                String title = connectionStatus.title;
                String subtitle = connectionStatus.subtitle;
                String summary = connectionStatus.summary();
                String label = ((CameraSettings) settingValues.getValue()).label();
                String detailText = "--";
                // A null label or detail is replaced by "--" before reaching the info bar.
                if (label == null) {
                    label = "--";
                }
                String detail = ((CameraSettings) settingValues.getValue()).detail;
                if (detail != null) {
                    detailText = detail;
                }
                String exposureSummary = CameraComponents.describeExposure((CameraSettings) settingValues.getValue());
                boolean infoActionChanged = composer.h(coroutineScope) | composer.f(onSettingsClick);
                Object infoAction = composer.P();
                if (infoActionChanged || infoAction == emptyMarker) {
                    // The expanded and collapsed branches build ControllerAction with selectors 12
                    // and 13 over the same two inputs, each under its own a0 key.
                    infoAction = new ControllerAction(coroutineScope, onSettingsClick, 12);
                    composer.j0(infoAction);
                }
                CameraComponents.CameraInfoBar(connectionLabel, title, subtitle, summary, label, detailText, exposureSummary, (g50) infoAction, og0.H0(yj1.b(boxScope.g(modifierCompanion, alignmentB), 1.0F), 0.0F, 0.0F, 82.0F, 0.0F, 11),
                        composer, 0);
                composer.p(false);
            } else {
                composer.a0(1921480212);
                boolean infoActionChanged = composer.h(coroutineScope) | composer.f(onSettingsClick);
                Object infoAction = composer.P();
                if (infoActionChanged || infoAction == emptyMarker) {
                    infoAction = new ControllerAction(coroutineScope, onSettingsClick, 13);
                    composer.j0(infoAction);
                }
                CameraComponents.CollapsedInfoButton((g50) infoAction, og0.H0(boxScope.g(modifierCompanion, alignmentB), 14.0F, 1.0F, 0.0F, 0.0F, 12), composer, 0, 0);
                composer.p(false);
            }
            // Needs showControls and isPanelVisible together. The device name fades in over 120
            // with a scaleIn at 0.94 over 150, and fades out over 120 with a scaleOut at 0.94 over
            // 130.
            boolean showDeviceName = showControls && (Boolean) isPanelVisible.getValue();
            AnimationBuilder nameEnter = Transitions.fadeIn(yt.C(120, 2, easing), 2).plus(Transitions.scaleIn(yt.C(150, 2, easing), 0.94F, 4));
            AlphaBuilder nameExit = Transitions.fadeOut(yt.C(120, 2, easing), 2).plus(Transitions.scaleOut(yt.C(130, 2, easing), 0.94F, 4));
            vq0.b(showDeviceName, og0.H0(boxScope.g(modifierCompanion, alignmentD), 0.0F, 4.0F, 90.0F, 0.0F, 9), nameEnter, nameExit, null,
                    vq0.Y(1991288710, new TextContent(3, this.deviceName), composer), composer, 196608);
            MutableCell railPosition = this.railPosition;
            MutableCell activeSetting = this.activeSetting;
            if (showControls) {
                composer.a0(1922682795);
                CameraSettings settings = (CameraSettings) settingValues.getValue();
                boolean limitedSettings = CameraComponents.hasLimitedSettings(settings);
                CacheState metering = CacheState.Metering;
                CacheState exposure = CacheState.Exposure;
                CacheState whiteBalance = CacheState.WhiteBalance;
                CacheState iso = CacheState.Iso;
                CacheState aperture = CacheState.Aperture;
                CacheState shutter = CacheState.Shutter;
                Iterable settingKinds;
                // Limited settings give six entries: shutter, aperture, iso, white balance,
                // exposure, metering. Otherwise drive and quality are appended for eight. This
                // order is the order FocusItemRow receives.
                if (limitedSettings) {
                    settingKinds = ListUtils.listOf(new CacheState[]{shutter, aperture, iso, whiteBalance, exposure, metering});
                } else {
                    CacheState[] allKinds = new CacheState[8];
                    allKinds[0] = shutter;
                    allKinds[1] = aperture;
                    allKinds[2] = iso;
                    allKinds[3] = whiteBalance;
                    CacheState drive = CacheState.Drive;
                    CacheState quality = CacheState.Quality;
                    allKinds[4] = exposure;
                    allKinds[5] = metering;
                    allKinds[6] = drive;
                    allKinds[7] = quality;
                    settingKinds = ListUtils.listOf(allKinds);
                }
                ArrayList items = new ArrayList<>(en.U(settingKinds));
                for (CacheState kind : (Iterable<CacheState>) settingKinds) {
                    // One settingItem per kind, in settingKinds order, always with true as the
                    // third argument.
                    items.add(CameraComponents.settingItem(settings, kind, true));
                }
                // The row gets both the active and the focused setting. They come from separate
                // cells and may differ.
                CacheState selectedSetting = (CacheState) activeSetting.getValue();
                CacheState focusedSetting = (CacheState) focusMode.getValue();
                boolean railActionChanged = composer.h(coroutineScope) | composer.f(railPosition) | composer.f(focusMode);
                Object railAction = composer.P();
                if (railActionChanged || railAction == emptyMarker) {
                    railAction = new LambdaHolder(coroutineScope, railPosition, focusMode, 10);
                    composer.j0(railAction);
                }
                CameraComponents.FocusItemRow(items, selectedSetting, focusedSetting, (r50) railAction, og0.H0(yj1.b(boxScope.g(modifierCompanion, alignmentH), 1.0F), 0.0F, 0.0F, 82.0F, 0.0F, 11), composer,
                        0);
                composer.p(false);
            } else {
                composer.a0(1923484269);
                composer.p(false);
            }
            // Needs showControls and a non-null focusTarget. The enter and exit specs below are
            // created anew on every pass, not stored in the composer.
            boolean showFocusPanel = showControls && focusTarget != null;
            qt focusEasing = iz.a;
            AnimationBuilder focusEnterBase = Transitions.fadeIn(yt.C(140, 2, focusEasing), 2);
            long enterOrigin = gj0.c(0.1F, 1.0F);
            FloatSpec enterSpring = AnimationFactory.spring(0.66F, 560.0F, null, 4);
            AnimationBuilder focusEnter = focusEnterBase.plus(new AnimationBuilder(new TransitionParts(null, null, null, new je1(0.9F, enterOrigin, enterSpring), null, 119)));
            AlphaBuilder focusExitBase = Transitions.fadeOut(yt.C(120, 2, focusEasing), 2);
            long exitOrigin = gj0.c(0.1F, 1.0F);
            et1 exitTween = yt.C(120, 2, focusEasing);
            AlphaBuilder focusExit = focusExitBase.plus(new AlphaBuilder(new TransitionParts(null, null, null, new je1(0.92F, exitOrigin, exitTween), null, 119)));
            PanelDock position = (PanelDock) railPosition.getValue();
            PanelDock rightRail = PanelDock.RightRail;
            CacheState focus = CacheState.Focus;
            MutableCell focusSelection = this.focusSelection;
            rr0 focusPanelModifier;
            // On the right rail the checked control is focusTarget, or focusSelection's value when
            // focusTarget is null. If its setting is Focus, the panel uses the alignmentD chain
            // with 116. A null control, another setting or another dock all give the alignmentH
            // chain at 0.62.
            if (position == rightRail) {
                CacheConfig shownControl;
                if (focusTarget == null) {
                    shownControl = (CacheConfig) focusSelection.getValue();
                } else {
                    shownControl = focusTarget;
                }
                if ((shownControl != null ? shownControl.setting : null) == focus) {
                    focusPanelModifier = yj1.g(og0.H0(boxScope.g(modifierCompanion, alignmentD), 0.0F, 54.0F, 90.0F, 0.0F, 9), 116.0F);
                } else {
                    focusPanelModifier = og0.H0(yj1.b(boxScope.g(modifierCompanion, alignmentH), 0.62F), 14.0F, 0.0F, 0.0F, 56.0F, 6);
                }
            } else {
                focusPanelModifier = og0.H0(yj1.b(boxScope.g(modifierCompanion, alignmentH), 0.62F), 14.0F, 0.0F, 0.0F, 56.0F, 6);
            }
            // LocationSettingsContent still receives focusTarget when it is null, since vq0.b gets
            // the content on every pass along with the visibility flag.
            vq0.b(showFocusPanel, focusPanelModifier, focusEnter, focusExit, null,
                    vq0.Y(-1071547291, new LocationSettingsContent(focusTarget, camera, coroutineScope, channel, activeSetting, settingValues, this.context, focusSelection, railPosition), composer),
                    composer, 196608);
            MutableCell showDropdowns = this.showDropdowns;
            // Quick items need showControls, showDropdowns true and no focusTarget.
            if (showControls && (Boolean) showDropdowns.getValue() && focusTarget == null) {
                composer.a0(1928099766);
                CameraComponents.QuickItemsPanel(connectionType == wireless ? this.wirelessItems : this.wiredItems, yj1.g(og0.H0(boxScope.g(modifierCompanion, alignmentH), 12.0F, 0.0F, 0.0F, 60.0F, 6), 156.0F), composer, 0);
                composer.p(false);
            } else {
                composer.a0(1928490893);
                composer.p(false);
            }
            MutableCell showMenu = this.showMenu;
            // Same conditions as the quick items, with showMenu in place of showDropdowns, so both
            // panels can appear together.
            if (showControls && (Boolean) showMenu.getValue() && focusTarget == null) {
                composer.a0(1928607515);
                // The menu sits higher while the quick items panel is open.
                CameraComponents.MenuPanel(connectionType == wireless ? this.wirelessMenu : this.wiredMenu,
                        yj1.g(og0.H0(boxScope.g(modifierCompanion, alignmentH), 12.0F, 0.0F, 0.0F,
                        50.0F + (((Boolean) showDropdowns.getValue()).booleanValue() ? 108.0F : 10.0F), 6), 156.0F), composer, 0);
                composer.p(false);
            } else {
                composer.a0(1929116845);
                composer.p(false);
            }
            if (showControls) {
                composer.a0(1929372409);
                boolean dropdownsShown = (Boolean) showDropdowns.getValue();
                boolean menuShown = (Boolean) showMenu.getValue();
                boolean focusActive = (CacheState) activeSetting.getValue() == focus;
                MutableCell isLocked = this.isLocked;
                // Capture needs a non-null, connected camera that is not locked. isConnected is
                // skipped when camera is null.
                boolean canCapture = camera != null && ConnectionChecks.isConnected(camera) && !(Boolean) isLocked.getValue();
                boolean locked = (Boolean) isLocked.getValue();
                boolean panelShown = (Boolean) isPanelVisible.getValue();
                // Both PanelToggleAction objects are rebuilt only on a coroutineScope change.
                // Selector 0 goes with showDropdowns and 1 with showMenu.
                boolean dropdownToggleChanged = composer.h(coroutineScope);
                Object dropdownToggle = composer.P();
                if (dropdownToggleChanged || dropdownToggle == emptyMarker) {
                    dropdownToggle = new PanelToggleAction(coroutineScope, showDropdowns, 0);
                    composer.j0(dropdownToggle);
                }
                g50 onToggleDropdowns = (g50) dropdownToggle;
                boolean menuToggleChanged = composer.h(coroutineScope);
                Object menuToggle = composer.P();
                if (menuToggleChanged || menuToggle == emptyMarker) {
                    menuToggle = new PanelToggleAction(coroutineScope, showMenu, 1);
                    composer.j0(menuToggle);
                }
                g50 onToggleMenu = (g50) menuToggle;
                CacheConfig selectedControl = this.selectedControl;
                // All five values given to FocusActionTask are checked.
                boolean focusActionChanged = composer.h(selectedControl) | composer.h(camera) | composer.h(coroutineScope) | composer.f(railPosition) | composer.f(focusMode);
                Object focusAction = composer.P();
                if (focusActionChanged || focusAction == emptyMarker) {
                    focusAction = new FocusActionTask(selectedControl, camera, coroutineScope, railPosition, focusMode);
                    composer.j0(focusAction);
                }
                g50 onFocusAction = (g50) focusAction;
                boolean cameraChanged2 = composer.h(camera);
                boolean isRecording = this.isRecording;
                // All nine capture inputs are checked. composer.g is used for the isRecording
                // boolean and h or f for the objects.
                boolean captureChanged = cameraChanged2 | composer.g(isRecording) | composer.h(coroutineScope) | composer.h(thumbnail) | composer.f(liveView) | composer.f(overlay) | composer.f(errorMessage) | composer.h(channel)
                        | composer.f(isBusy);
                Object captureAction = composer.P();
                if (captureChanged || captureAction == emptyMarker) {
                    captureAction = new ShutterHalfPressTask(camera, isRecording, coroutineScope, thumbnail, channel, liveView, overlay, errorMessage, isBusy);
                    composer.j0(captureAction);
                }
                g50 onCapture = (g50) captureAction;
                // The record check is split across four partial booleans, and recordChanged4
                // covers all ten values passed to ShutterReleaseMonitor.
                boolean recordChanged = composer.h(camera) | composer.h(coroutineScope) | composer.g(isRecording) | composer.f(settingValues);
                boolean isAutoFocus = this.isAutoFocus;
                boolean recordChanged2 = recordChanged | composer.g(isAutoFocus) | composer.f(isPanelVisible) | composer.h(channel) | composer.f(isLocked);
                MutableCell cameraFlag = this.cameraFlag;
                boolean recordChanged3 = recordChanged2 | composer.f(cameraFlag);
                w21 zoomController = this.zoomController;
                boolean recordChanged4 = recordChanged3 | composer.f(zoomController);
                Object recordAction = composer.P();
                if (recordChanged4 || recordAction == emptyMarker) {
                    recordAction = new ShutterReleaseMonitor(camera, coroutineScope, isRecording, isAutoFocus, channel, settingValues, isPanelVisible, isLocked, cameraFlag, zoomController);
                    composer.j0(recordAction);
                }
                CameraComponents.ControlBar(dropdownsShown, menuShown, selectedControl, focusActive, canCapture, locked, isRecording, panelShown, onToggleDropdowns, onToggleMenu, onFocusAction, onCapture,
                        (g50) recordAction, yj1.g(boxScope.g(modifierCompanion, o2.g), 82.0F), composer, 0);
                composer.p(false);
            } else {
                composer.a0(1936157069);
                composer.p(false);
            }
            // Ends the non-skipped path after the last child.
            composer.p(true);
        } else {
            composer.V();
        }
        return eu1.a;
    }
}

/*
 * Supplies settings content through c, with kind choosing one of three bodies. Kind 0 emits a
 * settings group whose body is a new kind-1 instance built from this one's context and states.
 * Kind 1 draws that group's rows: HDMI resolution, a GPS track switch, an accuracy row shown only
 * while the switch is on, and an auto-update switch. Any other kind, including the 2 set by the
 * first constructor, draws one control button for a CacheConfig. Callbacks are created only when
 * composer.P() yields the wp.a sentinel or a tracked input reports a change, then handed to
 * composer.j0.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

public final class LocationSettingsContent implements w50 {
    /**
     * 0 selects the group, 1 its rows, and any other value the control button.
     */
    public final int kind;
    public final Context context;
    /**
     * In kinds 0 and 1 these hold the resolution value and its click target, the GPS track flag
     * and the callback state given to GpsTrackFunction. Kind 2 uses them as the selected-control
     * state, the callback holder, the fallback config and the dock position.
     */
    public final cw0 resolutionState;
    public final cw0 resolutionCallbackState;
    public final cw0 gpsTrackState;
    public final cw0 callbackState;
    /**
     * In kinds 0 and 1 these are four cw0 states (GPS, accuracy, accuracy dialog, auto-update); in
     * kind 2 they are CacheConfig, CacheRequest, PerfTracker and jt.
     */
    public final Object stateA;
    public final Object stateB;
    public final Object stateC;
    public final Object stateD;

    /**
     * Always creates kind 2. config, resolution, gpsAccuracy and mediaImportSummary go to stateA
     * to stateD. gpsAvailable goes to resolutionState, gpsAvailableCallback to
     * resolutionCallbackState, importStatus to gpsTrackState and importNoticeCallback to
     * callbackState, which is where the default branch of c reads them.
     */
    public LocationSettingsContent(CacheConfig config, CacheRequest resolution, PerfTracker gpsAccuracy, jt mediaImportSummary, cw0 gpsAvailable, cw0 gpsAvailableCallback, Context context, cw0 importStatus, cw0 importNoticeCallback) {
        this.kind = 2;
        this.stateA = config;
        this.stateB = resolution;
        this.stateC = gpsAccuracy;
        this.stateD = mediaImportSummary;
        this.resolutionState = gpsAvailable;
        this.resolutionCallbackState = gpsAvailableCallback;
        this.context = context;
        this.gpsTrackState = importStatus;
        this.callbackState = importNoticeCallback;
    }

    @Override
    public final Object c(Object p1, Object p2, Object p3) {
        int kind = this.kind;
        // Sentinel compared against composer.P() results; a match means a new callback must be
        // built and passed to composer.j0.
        sp1 empty = wp.a;
        eu1 unit = eu1.a;
        // Always false, so case 0's condition reduces to (changed & 17) != 16.
        boolean z = false;
        switch (kind) {
            case 0: {
                cw0 gpsState = (cw0) this.stateA;
                cw0 accuracyState = (cw0) this.stateB;
                cw0 accuracyDialogState = (cw0) this.stateC;
                cw0 autoUpdateState = (cw0) this.stateD;
                yj0 itemScope = (yj0) p1;
                cq composer = (cq) p2;
                int changed = (Integer) p3;
                itemScope.getClass();
                // The group is emitted only when composer.S accepts bit 0 of changed together with
                // the check on bits 0 and 4; otherwise only composer.V runs. Example: changed 16
                // gives false for that check, while 17 or 0 give true.
                if (composer.S(changed & 1, (changed & 17) != 16 ? true : z)) {
                    // The nested instance gets this one's context and first four states, plus
                    // gpsState, accuracyState, accuracyDialogState and autoUpdateState as its
                    // stateA to stateD, with kind 1. It therefore runs case 1 with the same
                    // values.
                    Objects2.settingsGroup("功能与服务", BoxLayout.composableLambda(-944447352, new LocationSettingsContent(this.context, this.resolutionState, this.resolutionCallbackState, this.gpsTrackState, this.callbackState, gpsState, accuracyState, accuracyDialogState, autoUpdateState, 1), composer), composer, 54);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 1: {
                cw0 gpsState = (cw0) this.stateA;
                // Read only through getValue, as the LocationAccuracy whose label and description
                // fill the accuracy row.
                om1 cacheState = (cw0) this.stateB;
                cw0 accuracyDialogState = (cw0) this.stateC;
                cw0 autoUpdateState = (cw0) this.stateD;
                ao scope = (ao) p1;
                cq composer = (cq) p2;
                int changed = (Integer) p3;
                scope.getClass();
                if (composer.S(changed & 1, (changed & 17) != 16)) {
                    // Built once from the path commands below and cached in the static
                    // IndexChecks.hdmiIcon; later passes find it non-null and reuse it.
                    kd0 hdmiIcon = IndexChecks.hdmiIcon;
                    if (hdmiIcon == null) {
                        jd0 builder = new jd0("Rounded.HighQuality", false);
                        int defaultTint = VectorDefaults.defaultTint;
                        rl1 fill = new rl1(ColorUtils.defaultColor);
                        m2 path = new m2(20);
                        path.v(19.0f, 4.0f);
                        path.t(5.0f, 4.0f);
                        path.l(-1.11f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        path.I(12.0f);
                        path.l(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f);
                        path.q(14.0f);
                        path.l(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path.t(21.0f, 6.0f);
                        path.l(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        path.h();
                        path.v(10.25f, 15.0f);
                        path.l(-0.41f, 0.0f, -0.75f, -0.34f, -0.75f, -0.75f);
                        path.t(9.5f, 13.0f);
                        path.q(-2.0f);
                        path.I(1.25f);
                        path.l(0.0f, 0.41f, -0.34f, 0.75f, -0.75f, 0.75f);
                        path.z(6.0f, 14.66f, 6.0f, 14.25f);
                        path.I(-4.5f);
                        path.l(0.0f, -0.41f, 0.34f, -0.75f, 0.75f, -0.75f);
                        path.A(0.75f, 0.34f, 0.75f, 0.75f);
                        path.I(1.75f);
                        path.q(2.0f);
                        path.t(9.5f, 9.75f);
                        path.l(0.0f, -0.41f, 0.34f, -0.75f, 0.75f, -0.75f);
                        path.A(0.75f, 0.34f, 0.75f, 0.75f);
                        path.I(4.5f);
                        path.l(0.0f, 0.41f, -0.34f, 0.75f, -0.75f, 0.75f);
                        path.h();
                        path.v(18.0f, 14.0f);
                        path.l(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
                        path.q(-0.75f);
                        path.I(0.75f);
                        path.l(0.0f, 0.41f, -0.34f, 0.75f, -0.75f, 0.75f);
                        path.A(-0.75f, -0.34f, -0.75f, -0.75f);
                        path.t(14.75f, 15.0f);
                        path.t(14.0f, 15.0f);
                        path.l(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                        path.I(-4.0f);
                        path.l(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
                        path.q(3.0f);
                        path.l(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
                        path.I(4.0f);
                        path.h();
                        path.v(14.5f, 13.5f);
                        path.q(2.0f);
                        path.I(-3.0f);
                        path.q(-2.0f);
                        path.I(3.0f);
                        path.h();
                        jd0.a(builder, (ArrayList) path.b, fill);
                        hdmiIcon = builder.b();
                        IndexChecks.hdmiIcon = hdmiIcon;
                    }
                    om1 resolution = this.resolutionState;
                    // Both parts are read from the state on every pass: ResolutionInfo.b becomes
                    // the row text and .a its value.
                    String resolutionText = ((ResolutionInfo) resolution.getValue()).b;
                    String resolutionValue = ((ResolutionInfo) resolution.getValue()).a;
                    // Guarded only by the sentinel check, so the ClickAction (kind 4 on
                    // resolutionCallbackState) is not rebuilt when the context changes, unlike the
                    // GPS toggle.
                    Object onResolutionClick = composer.P();
                    if (onResolutionClick == empty) {
                        onResolutionClick = new ClickAction(this.resolutionCallbackState, 4);
                        composer.j0(onResolutionClick);
                    }
                    Objects2.valueRow(hdmiIcon, "HDMI 分辨率", resolutionText, resolutionValue, 0L, (g50) onResolutionClick, composer, 196656, 16);
                    or0 modifierCompanion = or0.a;
                    Objects2.spacer(Objects2.paddingOf(modifierCompanion, 56.0f, 0.0f, 10.0f, 0.0f, 10), composer, 6, 0);
                    // Cached the same way as the HDMI icon, in ClampUtils.a.
                    kd0 locationIcon = ClampUtils.a;
                    if (locationIcon == null) {
                        jd0 builder = new jd0("Rounded.MyLocation", false);
                        int defaultTint = VectorDefaults.defaultTint;
                        rl1 fill = new rl1(ColorUtils.defaultColor);
                        m2 path = new m2(20);
                        path.v(12.0f, 8.0f);
                        path.l(-2.21f, 0.0f, -4.0f, 1.79f, -4.0f, 4.0f);
                        path.A(1.79f, 4.0f, 4.0f, 4.0f);
                        path.A(4.0f, -1.79f, 4.0f, -4.0f);
                        path.A(-1.79f, -4.0f, -4.0f, -4.0f);
                        path.h();
                        path.v(20.94f, 11.0f);
                        path.l(-0.46f, -4.17f, -3.77f, -7.48f, -7.94f, -7.94f);
                        path.t(13.0f, 2.0f);
                        path.l(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                        path.A(-1.0f, 0.45f, -1.0f, 1.0f);
                        path.I(1.06f);
                        path.k(6.83f, 3.52f, 3.52f, 6.83f, 3.06f, 11.0f);
                        path.t(2.0f, 11.0f);
                        path.l(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                        path.A(0.45f, 1.0f, 1.0f, 1.0f);
                        path.q(1.06f);
                        path.l(0.46f, 4.17f, 3.77f, 7.48f, 7.94f, 7.94f);
                        path.t(11.0f, 22.0f);
                        path.l(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                        path.A(1.0f, -0.45f, 1.0f, -1.0f);
                        path.I(-1.06f);
                        path.l(4.17f, -0.46f, 7.48f, -3.77f, 7.94f, -7.94f);
                        path.t(22.0f, 13.0f);
                        path.l(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                        path.A(-0.45f, -1.0f, -1.0f, -1.0f);
                        path.q(-1.06f);
                        path.h();
                        path.v(12.0f, 19.0f);
                        path.l(-3.87f, 0.0f, -7.0f, -3.13f, -7.0f, -7.0f);
                        path.A(3.13f, -7.0f, 7.0f, -7.0f);
                        path.A(7.0f, 3.13f, 7.0f, 7.0f);
                        path.A(-3.13f, 7.0f, -7.0f, 7.0f);
                        path.h();
                        jd0.a(builder, (ArrayList) path.b, fill);
                        locationIcon = builder.b();
                        ClampUtils.a = locationIcon;
                    }
                    om1 gpsTrack = this.gpsTrackState;
                    boolean gpsEnabled = ((Boolean) gpsTrack.getValue()).booleanValue();
                    Context context = this.context;
                    // The toggle captures the context, so it is rebuilt when composer.h(context)
                    // is true as well as on the sentinel. It also captures callbackState, the
                    // track flag and gpsState.
                    boolean contextChanged = composer.h(context);
                    Object onGpsToggle = composer.P();
                    if (contextChanged || onGpsToggle == empty) {
                        onGpsToggle = new GpsTrackFunction(context, this.callbackState, gpsTrack, gpsState, 5);
                        composer.j0(onGpsToggle);
                    }
                    Objects2.switchRow(locationIcon, "GPS 记录轨迹", "开启后可后台记录轨迹，用于后期写入照片位置", gpsEnabled, (r50) onGpsToggle, composer, 432);
                    // The flag is read again here, so the accuracy row follows the current value.
                    // The two branches pass different keys to composer.a0 and both end with
                    // composer.p(false).
                    if (((Boolean) gpsTrack.getValue()).booleanValue()) {
                        composer.a0(300918840);
                        Objects2.spacer(Objects2.paddingOf(modifierCompanion, 56.0f, 0.0f, 10.0f, 0.0f, 10), composer, 6, 0);
                        kd0 accuracyIcon = ColorProvider.getTuneIcon();
                        String accuracyText = ((LocationAccuracy) cacheState.getValue()).label;
                        String accuracyValue = ((LocationAccuracy) cacheState.getValue()).description;
                        Object onAccuracyClick = composer.P();
                        if (onAccuracyClick == empty) {
                            // ClickAction kind 5 on accuracyDialogState, created once.
                            onAccuracyClick = new ClickAction(accuracyDialogState, 5);
                            composer.j0(onAccuracyClick);
                        }
                        Objects2.valueRow(accuracyIcon, "定位精度", accuracyText, accuracyValue, 0L, (g50) onAccuracyClick, composer, 196656, 16);
                        composer.p(false);
                    } else {
                        composer.a0(301351290);
                        composer.p(false);
                    }
                    Objects2.spacer(Objects2.paddingOf(modifierCompanion, 56.0f, 0.0f, 10.0f, 0.0f, 10), composer, 6, 0);
                    kd0 updateIcon = ColorProvider.getRefreshIcon();
                    // Read from stateD; the same state and the context go to UpdateCheckFunction,
                    // which is rebuilt when the context changes.
                    boolean autoUpdateEnabled = ((Boolean) autoUpdateState.getValue()).booleanValue();
                    boolean contextChangedAgain = composer.h(context);
                    Object onAutoUpdateToggle = composer.P();
                    if (contextChangedAgain || onAutoUpdateToggle == empty) {
                        onAutoUpdateToggle = new UpdateCheckFunction(context, autoUpdateState, 1);
                        composer.j0(onAutoUpdateToggle);
                    }
                    Objects2.switchRow(updateIcon, "自动检测更新", "开启后启动应用时最多每 24 小时自动检查一次", autoUpdateEnabled, (r50) onAutoUpdateToggle, composer, 432);
                } else {
                    composer.V();
                }
                return unit;
            }
            default: {
                CacheConfig config = (CacheConfig) this.stateA;
                CacheRequest endpoint = (CacheRequest) this.stateB;
                PerfTracker settings = (PerfTracker) this.stateC;
                jt scope = (jt) this.stateD;
                ControlSessionChecker contentScope = (ControlSessionChecker) p1;
                cq composer = (cq) p2;
                ((Integer) p3).getClass();
                contentScope.getClass();
                // falls back to the config held in state when none was passed in
                CacheConfig current = config == null ? (CacheConfig) this.gpsTrackState.getValue() : config;
                // With no config from either source, only an empty keyed group is emitted and no
                // button is drawn.
                if (current != null) {
                    CacheState control = current.setting;
                    composer.a0(2026809083);
                    cw0 selectedState = this.resolutionState;
                    // Reference comparison: the button is selected only when the stored CacheState
                    // is the same constant as the config's setting.
                    boolean selected = (CacheState) selectedState.getValue() == control;
                    // Example: dock RightRail with a Focus control gives true; RightRail with any
                    // other control, or any other dock, gives false.
                    boolean focusOnRightRail = (PanelDock) this.callbackState.getValue() == PanelDock.RightRail && control == CacheState.Focus;
                    // Bitwise | rather than || makes every check run on each pass, in a fixed
                    // order, even after one returns true. Any change rebuilds ControlSelectAction
                    // with all seven inputs.
                    boolean inputsChanged = composer.h(endpoint) | composer.h(current) | composer.h(settings) | composer.h(scope) | composer.f(selectedState);
                    cw0 callbackHolder = this.resolutionCallbackState;
                    boolean callbackChanged = inputsChanged | composer.f(callbackHolder);
                    Context context = this.context;
                    boolean anyChanged = callbackChanged | composer.h(context);
                    Object onSelect = composer.P();
                    if (anyChanged || onSelect == empty) {
                        ControlSelectAction action = new ControlSelectAction(endpoint, current, settings, scope, context, selectedState, callbackHolder);
                        composer.j0(action);
                        onSelect = action;
                    }
                    // current is passed, not config, so the fallback config is shown when none was
                    // given.
                    ControlViews.controlButton(current, selected, (r50) onSelect, null, focusOnRightRail, composer, 0);
                    composer.p(false);
                } else {
                    composer.a0(2029381277);
                    composer.p(false);
                }
                return unit;
            }
        }
    }

    /**
     * kind selects the branch of c. Kinds 0 and 1 expect four cw0 states in stateA to stateD, as
     * case 0 supplies when it builds the kind-1 instance.
     */
    public LocationSettingsContent(Context context, cw0 resolutionState, cw0 resolutionCallbackState, cw0 gpsTrackState, cw0 callbackState, cw0 stateA, cw0 stateB, cw0 stateC, cw0 stateD, int kind) {
        this.kind = kind;
        this.context = context;
        this.resolutionState = resolutionState;
        this.resolutionCallbackState = resolutionCallbackState;
        this.gpsTrackState = gpsTrackState;
        this.callbackState = callbackState;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
    }
}

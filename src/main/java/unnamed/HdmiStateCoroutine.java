/*
 * One callable with two behaviours picked by label: the first constructor sets label 0 for
 * starting or resuming an app update, the second sets label 1 for resetting a preview. The eight
 * generic fields carry different inputs per label, so invoke casts them back in the same pairing
 * each constructor used. Branch 0 either hands an already downloaded APK file on or cancels any
 * running download job and launches a new one; the other branch bumps a counter and writes fresh
 * status into the wireless or HDMI cells.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public final class HdmiStateCoroutine implements CancelSignal {
    public final Object first;

    public final int label;

    public final MutableCell second;

    public final Object third;

    public final Object fourth;

    public final Object fifth;

    public final MutableCell sixth;

    public final Object seventh;

    public final MutableCell eighth;

    public HdmiStateCoroutine(UpdateCheckState updateState, MutableCell apkFile, Context context, CancelSignal hdmiUsbDetector, UpdateHost lifecycleOwner, MutableCell readOnlyState, ScopeProvider coroutineScope, MutableCell mutableState) {
        this.label = 0;
        this.first = updateState;
        this.second = apkFile;
        this.third = context;
        this.fourth = hdmiUsbDetector;
        this.fifth = lifecycleOwner;
        this.sixth = readOnlyState;
        this.seventh = coroutineScope;
        this.eighth = mutableState;
    }

    /**
     * Field order differs from parameter order: counter goes to third and wirelessResetCell to
     * second, matching the reads in invoke.
     */
    public HdmiStateCoroutine(PreviewSource previewSource, MutableCounter counter, MutableCell wirelessResetCell, MutableCell wirelessState, MutableCell permissionGranted, MutableCell hdmiState, MutableCell hdmiResetCell, MutableCell hdmiSecondResetCell) {
        this.label = 1;
        this.first = previewSource;
        this.third = counter;
        this.second = wirelessResetCell;
        this.sixth = wirelessState;
        this.eighth = permissionGranted;
        this.fourth = hdmiState;
        this.fifth = hdmiResetCell;
        this.seventh = hdmiSecondResetCell;
    }

    @Override
    public final Object invoke() {
        switch (this.label) {
            case 0:
                UpdateCheckState updateState = (UpdateCheckState) this.first;
                MutableCell apkFileCell = (MutableCell) this.second;
                Context context = (Context) this.third;
                CancelSignal cancelSignal = (CancelSignal) this.fourth;
                UpdateHost host = (UpdateHost) this.fifth;
                MutableCell downloadState = (MutableCell) this.sixth;
                ScopeProvider scopeProvider = (ScopeProvider) this.seventh;
                MutableCell downloadJob = (MutableCell) this.eighth;
                File file = (File) apkFileCell.getValue();
                // No file yet: cancel the job held in downloadJob, clear the file cell, put
                // ErrorState(0, null) in the download state and store the newly launched
                // DownloadInstallJob as the current job. updateState must be an UpdateAvailable
                // here or the cast throws.
                if (file == null) {
                    AppUpdateInfo appUpdateInfo = ((UpdateAvailable) updateState).info;
                    JobElement element = (JobElement) downloadJob.getValue();
                    if (element != null) {
                        element.cancel(null);
                    }
                    apkFileCell.setValue(null);
                    downloadState.setValue(new ErrorState(0L, null));
                    downloadJob.setValue(CoroutineKt.launch(scopeProvider, null, new DownloadInstallJob(context, appUpdateInfo, downloadState, cancelSignal, host, apkFileCell, null), 3));
                } else {
                    UpdateScreens.handleApkFile(context, cancelSignal, host, apkFileCell, downloadState, file);
                }
                return Unit.instance;
            // Any label other than 0 lands here; the counter grows on every call, whichever source
            // is chosen.
            default:
                PreviewSource previewSource = (PreviewSource) this.first;
                MutableCounter counter = (MutableCounter) this.third;
                MutableCell wirelessResetCell = (MutableCell) this.second;
                MutableCell wirelessState = (MutableCell) this.sixth;
                ReadOnlyState permissionGranted = this.eighth;
                MutableCell hdmiState = (MutableCell) this.fourth;
                MutableCell hdmiResetCell = (MutableCell) this.fifth;
                MutableCell hdmiSecondResetCell = (MutableCell) this.seventh;
                counter.setCount(counter.getCount() + 1);
                if (previewSource == PreviewSource.Wireless) {
                    wirelessResetCell.setValue(null);
                    ConnectionRegistry registry = ConnectionRegistry.instance;
                    CameraStatus previewState;
                    // A null or blank connection name falls back to the shown name 无线 while
                    // rawName keeps the original text, "" for null: a name of "  " gives shownName
                    // 无线 and rawName "  ".
                    if (ConnectionRegistry.current != null) {
                        CacheRequest connection = ConnectionRegistry.current;
                        String name = connection != null ? connection.name : null;
                        String rawName = name == null ? "" : name;
                        String label = StringUtils.isBlank(rawName) ? null : rawName;
                        String shownName = label == null ? "无线" : label;
                        previewState = new CameraStatus(CameraState.Paused, "无线预览暂未加载", "当前测试阶段暂不自动打开无线预览，避免影响相机连接。", shownName, rawName, 48);
                    } else {
                        previewState = new CameraStatus(CameraState.NoConnection, "未连接相机", "请先在连接页连接相机 Wi\u2011Fi，再开启无线预览", null, null, 120);
                    }
                    wirelessState.setValue(previewState);
                } else {
                    // permissionGranted must hold a non-null Boolean, since unboxing null throws;
                    // true gives the Opening status, false the WaitingPermission status, and both
                    // HDMI reset cells are then cleared.
                    hdmiState.setValue(((Boolean) permissionGranted.getValue()).booleanValue() ? new StatusMessage(PermissionPhase.Opening, "正在检测 HDMI 输入", "请保持采集卡接入并打开相机 HDMI 输出", "HDMI", 96) : new StatusMessage(PermissionPhase.WaitingPermission, "需要相机权限", "允许后才能打开 HDMI 采集卡预览", "HDMI", 96));
                    hdmiResetCell.setValue(null);
                    hdmiSecondResetCell.setValue(null);
                }
                return Unit.instance;
        }
    }
}

/*
 * Coroutine body with two variants that push UI state into a MutableCell based on another cell.
 * Variant 0 switches the page to Gallery once the first cell holds a positive number. Variant 1
 * writes a status message that asks for camera permission or, once permission is granted, moves a
 * waiting status to an opening one. invoke builds a fresh instance via create and runs it at once
 * with Unit.
 */
package unnamed;

import com.fan.cameratransfer.MainActivity;

import java.util.Set;

public final class PermissionStateUpdater extends BaseContinuation implements v50 {
    public final int variant;
    /**
     * Holds a Number for variant 0 and a Boolean for variant 1; otherwise the cast in
     * invokeSuspend fails.
     */
    public final MutableCell permissionFlow;
    public final MutableCell stateFlow;

    public PermissionStateUpdater(MutableCell mutableCell, MutableCell mutableCell2, Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.permissionFlow = mutableCell;
        this.stateFlow = mutableCell2;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return (((PermissionStateUpdater) create((Continuation) continuation, (ScopeProvider) scope)).invokeSuspend(Unit.INSTANCE));
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        // Any variant other than 0 is rebuilt as 1, so variant 5 yields a variant-1 continuation.
        switch (this.variant) {
            case 0:
                return new PermissionStateUpdater(this.permissionFlow, this.stateFlow, continuation, 0);
            default:
                return new PermissionStateUpdater(this.permissionFlow, this.stateFlow, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.variant) {
            case 0:
                ClampUtils.throwOnFailure(result);
                int i = MainActivity.placeholderCode;
                if (((Number) this.permissionFlow.getValue()).intValue() > 0) {
                    this.stateFlow.setValue(PageInfo.Gallery);
                }
                return Unit.INSTANCE;
            default:
                ClampUtils.throwOnFailure(result);
                Set values = SharedSets.values;
                boolean booleanValue = ((Boolean) this.permissionFlow.getValue()).booleanValue();
                MutableCell stateCell = this.stateFlow;
                PermissionPhase permissionPhase = PermissionPhase.WaitingPermission;
                if (!booleanValue) {
                    stateCell.setValue(new StatusMessage(permissionPhase, "需要相机权限", "允许后才能打开 HDMI 采集卡预览", "HDMI", 96));
                } else {
                    // Only a message still in WaitingPermission is replaced, so a later phase is
                    // not reset to Opening while permission stays true.
                    if (((StatusMessage) stateCell.getValue()).phase == permissionPhase) {
                        stateCell.setValue(new StatusMessage(PermissionPhase.Opening, "正在检测 HDMI 输入", "请保持采集卡接入并打开相机 HDMI 输出", "HDMI", 96));
                    }
                }
                return Unit.INSTANCE;
        }
    }
}

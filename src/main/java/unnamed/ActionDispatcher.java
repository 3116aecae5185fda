/*
 * Bundles several unrelated callbacks in one Function. The constructor stores four untyped
 * captured objects and a case number, and apply casts those objects to whatever the chosen case
 * needs. The cases handle a location permission result, handle a GPS tracking toggle (both persist
 * state and stop the tracking foreground service on refusal), step a scroll toward an animated
 * target, install a frame callback queue, advance transition animations each frame, react to an
 * install permission check for a downloaded file, and sync a painter with an animation. Every case
 * except 3, and the unsupported-result path of case 1, returns Unit.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.fan.cameratransfer.GpsTrackForegroundService;

import java.io.File;
import java.util.Map;

public final class ActionDispatcher implements Function {
    /**
     * Chooses the branch in apply: 0 through 5 each have their own case, and any other value runs
     * the default permission-result branch.
     */
    public final int caseIndex;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ActionDispatcher(Object first, Object second, Object third, Object fourth, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object apply(Object input) {
        int caseIndex = this.caseIndex;
        int index = 0;
        Unit unit = Unit.instance;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (caseIndex) {
            // Default branch: the input maps each permission name to its grant result, and either
            // fine or coarse location being granted is enough to start tracking.
            default: {
                SharedPreferences.Editor editor;
                SharedPreferences sharedPreferences;
                Map granted = (Map)input;
                // Throws NullPointerException at once if the result map is null.
                granted.getClass();
                if (DrawHelpers.equalsNullSafe(granted.get("android.permission.ACCESS_FINE_LOCATION"), Boolean.TRUE) || DrawHelpers.equalsNullSafe(granted.get("android.permission.ACCESS_COARSE_LOCATION"), Boolean.TRUE)) {
                    DrawHelpers.startGpsTrackingWithPermission((Context)first, (PermissionHost)second, (MutableCell)third, (MutableCell)fourth);
                } else {
                    ((Context)first).getClass();
                    // On refusal, a fixed status text goes into the shared settings file, the
                    // enabled cell is cleared, tracking is switched off and its foreground service
                    // stopped, and the same text is saved through CameraRegistry. Only then is the
                    // third cell reloaded, so it shows the state that was just persisted.
                    sharedPreferences = ((Context)first).getApplicationContext().getSharedPreferences("deskimage_settings", 0);
                    sharedPreferences.getClass();
                    editor = sharedPreferences.edit();
                    editor.putString("gps_track_query_status", "\u9700\u8981\u5141\u8bb8\u5b9a\u4f4d\u6743\u9650");
                    editor.apply();
                    ((MutableCell)fourth).setValue(Boolean.FALSE);
                    CameraRegistry.setGpsTrackingEnabled((Context)first, false);
                    int serviceState = GpsTrackForegroundService.state;
                    ((Context)first).stopService(new Intent((Context)first, GpsTrackForegroundService.class));
                    CameraRegistry.saveGpsTrackStatus((Context)first, "\u9700\u8981\u5141\u8bb8\u5b9a\u4f4d\u6743\u9650");
                    ((MutableCell)third).setValue(CameraRegistry.loadGpsTrackState((Context)first));
                }
                return unit;
            }
            case 5: {
                // Input true only sets the second cell and leaves tracking alone. False turns
                // tracking off, stops the service and reloads the stored state into the fourth
                // cell after the change.
                if (((Boolean)input).booleanValue()) {
                    ((MutableCell)second).setValue(Boolean.TRUE);
                } else {
                    ((MutableCell)third).setValue(Boolean.FALSE);
                    CameraRegistry.setGpsTrackingEnabled((Context)first, false);
                    int serviceState = GpsTrackForegroundService.state;
                    ((Context)first).stopService(new Intent((Context)first, GpsTrackForegroundService.class));
                    ((MutableCell)fourth).setValue(CameraRegistry.loadGpsTrackState((Context)first));
                }
                return unit;
            }
            case 4: {
                MutableFloat mutableFloat = (MutableFloat)first;
                ScrollConsumer scrollConsumer = (ScrollConsumer)second;
                ObserverHolder observerHolder = (ObserverHolder)third;
                StopCondition stopCondition = (StopCondition)fourth;
                TaskHandle handle = (TaskHandle)input;
                // Distance from the value already applied to the current animated target; for
                // example, a target of 25 with 10 already applied gives 15.
                float f = ((Number)handle.result.getValue()).floatValue() - mutableFloat.value;
                if (!FloatChecks.isNearZero(f)) {
                    // If the consumer takes a different amount than offered, say 12 of 15, the
                    // leftover 3 is not near zero. The animation is then cancelled without
                    // recording the partial step, so only a full consume advances the stored
                    // value.
                    if (!FloatChecks.isNearZero(f - scrollConsumer.consume(observerHolder, f))) {
                        handle.cancel();
                        return unit;
                    }
                    mutableFloat.value += f;
                }
                // Checked after every step, including when the delta was near zero, so a value
                // already at the stop point still ends the animation.
                if ((Boolean)stopCondition.apply(mutableFloat.value)) {
                    handle.cancel();
                }
                return unit;
            }
            case 3: {
                CallbackOwner owner = (CallbackOwner)first;
                // Replaces any existing queue on the owner and hands the owner back wrapped with
                // tag 4.
                owner.callbackQueue = new FrameCallbackQueue((QueueSource)second, (QueueTarget)third, (QueueContext)fourth);
                return new TaggedValue(4, owner);
            }
            case 2: {
                ReadOnlyState readOnlyState = (MutableCell)first;
                ComposeStateHolder rememberedHolder = (ComposeStateHolder)second;
                MutableFloat mutableFloat2 = (MutableFloat)third;
                ScopeProvider scopeProvider = (ScopeProvider)fourth;
                long frameTime = ((Long)input).longValue();
                ReadOnlyState overrideState = (ReadOnlyState)readOnlyState.getValue();
                // When the first cell holds a non-null state, its value overrides the frame time
                // as the play position; otherwise the frame time is used.
                long playTime = overrideState != null ? ((Number)overrideState.getValue()).longValue() : frameTime;
                long lastTimestamp = rememberedHolder.lastTimestamp;
                NodeList nodeList = rememberedHolder.pending;
                // Restarts the clock on the first frame (timestamp still Long.MIN_VALUE) or when
                // the duration scale has changed, and flags every property to restart its own
                // start time. The new scale is stored so the next frame compares against it.
                if (lastTimestamp == Long.MIN_VALUE || mutableFloat2.value != p6.durationScale(scopeProvider.getScope())) {
                    rememberedHolder.lastTimestamp = frameTime;
                    Object[] items = nodeList.items;
                    int size = nodeList.size;
                    for (int i = 0; i < size; i++) {
                        ((Property)items[i]).needsReset = true;
                    }
                    mutableFloat2.value = p6.durationScale(scopeProvider.getScope());
                }
                float scale = mutableFloat2.value;
                // A scale of zero means no animated time, so each property jumps straight to its
                // target and stays flagged for reset; this path also keeps the division below from
                // ever seeing zero.
                if (scale == 0.0f) {
                    Object[] items = nodeList.items;
                    int size = nodeList.size;
                    for (; index < size; index++) {
                        Property property = (Property)items[index];
                        Object target = property.animation.targetValue;
                        property.valueState.setValue(target);
                        property.needsReset = true;
                    }
                } else {
                    // Elapsed time divided by the scale: with lastTimestamp 1000, play time 1600
                    // and scale 2, elapsed is 300.
                    long elapsed = (long)((playTime - rememberedHolder.lastTimestamp) / scale);
                    Object[] items = nodeList.items;
                    int size = nodeList.size;
                    boolean allFinished = true;
                    for (int i = 0; i < size; i++) {
                        Property property = (Property)items[i];
                        if (!property.finished) {
                            rememberedHolder.renamed.setValue(Boolean.FALSE);
                            // A property flagged for reset takes the current elapsed time as its
                            // start, so its own animation time begins at zero.
                            if (property.needsReset) {
                                property.needsReset = false;
                                property.startTime = elapsed;
                            }
                            long animationTime = elapsed - property.startTime;
                            Object value = property.animation.valueAt(animationTime);
                            property.valueState.setValue(value);
                            property.finished = property.animation.isFinishedAt(animationTime);
                        }
                        if (!property.finished) {
                            allFinished = false;
                        }
                    }
                    // True while any property is still running, false once all have finished.
                    rememberedHolder.isExpanded.setValue(!allFinished);
                }
                return unit;
            }
            case 1: {
                Context context = (Context)first;
                CancelSignal onReady = (CancelSignal)second;
                ReadOnlyState fileState = (MutableCell)third;
                MutableCell errorCell = (MutableCell)fourth;
                File file = (File)fileState.getValue();
                // Nothing to install until the file cell holds a file.
                if (file == null) {
                    return unit;
                }
                // A ready result runs the callback, a missing install permission reports a fixed
                // message, a failure reports its own message, and any other result type throws.
                InstallCheckResult result = CameraRegistry.checkInstallPermission(context, file);
                if (result.equals(InstallReady.INSTANCE)) {
                    onReady.invoke();
                    return unit;
                }
                if (result.equals(InstallPermissionMissing.INSTANCE)) {
                    errorCell.setValue(new ErrorResult("\u9700\u8981\u5141\u8bb8\u201c\u5b89\u88c5\u672a\u77e5\u5e94\u7528\u201d\uff0c\u624d\u80fd\u7ee7\u7eed\u5b89\u88c5\u66f4\u65b0\u3002"));
                    return unit;
                }
                if (!(result instanceof FailedResult)) {
                    ColorTransferHelper.throwUnsupported();
                    return null;
                }
                errorCell.setValue(new ErrorResult(((FailedResult)result).message));
                return unit;
            }
            // Case 0 has no body of its own and falls out of the switch to the painter code below.
            case 0: 
        }
        Painter painter = (Painter)first;
        AnimationState animationState = (AnimationState)second;
        Function function = (Function)third;
        BooleanHolder booleanHolder = (BooleanHolder)fourth;
        TaskHandle handle2 = (TaskHandle)input;
        // Brings the painter's state up to date with the running animation before its value is
        // read.
        ParamMapper.syncAnimationState(handle2, painter.state);
        ObservableValue result = handle2.result;
        Object resolved = Painter.compute(painter, result.getValue());
        // If the painter maps the current value to something different, the new value is written
        // to both states, the optional callback runs, the animation is cancelled and the holder
        // flag records the stop. Otherwise only the callback runs.
        if (!DrawHelpers.equalsNullSafe(resolved, result.getValue())) {
            painter.state.currentValue.setValue(resolved);
            animationState.valueState.setValue(resolved);
            if (function != null) {
                function.apply(painter);
            }
            handle2.cancel();
            booleanHolder.value = true;
        } else if (function != null) {
            function.apply(painter);
        }
        return unit;
    }
}

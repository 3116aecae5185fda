/*
 * Reacts to a shutter release on a connected camera: it records a perf event, logs the button
 * type, shooting mode, movie capability, recording flag and connection type, then launches a
 * TimestampUpdater on `context`. It does nothing when the device is null or not connected.
 */
package unnamed;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ShutterReleaseMonitor implements g50 {
    public final CacheRequest device;
    public final PerfTracker scope;
    public final boolean isMovieButton;
    public final boolean canRecordMovie;
    public final ScopeProvider context;
    public final MutableCell controlModeState;
    public final MutableCell recordingState;
    public final MutableCell statusState;
    public final MutableCell zoomState;
    public final w21 settings;

    public ShutterReleaseMonitor(CacheRequest device, PerfTracker scope, boolean z, boolean z2, ScopeProvider context, MutableCell controlMode, MutableCell recording, MutableCell status, MutableCell zoom, w21 settings) {
        this.device = device;
        this.scope = scope;
        this.isMovieButton = z;
        this.canRecordMovie = z2;
        this.context = context;
        this.controlModeState = controlMode;
        this.recordingState = recording;
        this.statusState = status;
        this.zoomState = zoom;
        this.settings = settings;
    }

    @Override
    public final Object invoke() {
        CacheRequest device = this.device;
        if (device != null && ConnectionChecks.isConnected(device)) {
            this.scope.perform(0);
            AtomicBoolean atomicBoolean = AppLogger.initialized;
            // The shooting mode is derived from the current control-mode settings and lower-cased
            // with Locale.ROOT, so the log text does not depend on the device locale.
            String lowerCase = CameraComponents.detectShootingMode((CameraSettings) this.controlModeState.getValue()).name().toLowerCase(Locale.ROOT);
            MutableCell mutableCell = this.recordingState;
            boolean z = this.isMovieButton;
            // `recordingState` must hold a non-null Boolean, because it is unboxed here.
            AppLogger.logConnection("monitor-shutter-release", "movieButton=" + z + " controlMode=" + lowerCase + " canRecordMovie=" + this.canRecordMovie + " recording=" + ((Boolean) mutableCell.getValue()).booleanValue() + " connection=" + device.connectionType);
            // The updater receives the state cells themselves, not their current values, so it
            // sees later changes.
            TimestampUpdater updater = new TimestampUpdater(device, this.statusState, this.recordingState, this.zoomState, this.settings, z);
            CoroutineKt.launch(this.context, null, updater, 3);
        }
        return Unit.instance;
    }
}

package unnamed;

import android.content.Context;

/**
 * A camera-control button's choice (its index among the control's choices): a haptic tick, then the
 * choice is written to the camera ({@link WriteMutationContinuation}) and the settings read back; the
 * active setting marks the control while it is written.
 */
public final class ControlSelectAction implements r50 {
    public final CacheRequest camera;
    public final CacheConfig config;
    public final PerfTracker feedback;
    public final jt scope;
    public final Context context;
    public final cw0 activeSetting;
    public final cw0 settings;

    public ControlSelectAction(CacheRequest camera, CacheConfig config, PerfTracker feedback, jt scope, Context context, cw0 activeSetting, cw0 settings) {
        this.camera = camera;
        this.config = config;
        this.feedback = feedback;
        this.scope = scope;
        this.context = context;
        this.activeSetting = activeSetting;
        this.settings = settings;
    }

    @Override
    public Object invoke(Object index) {
        feedback.perform(9);
        CacheSource choice = (CacheSource) CollectionHelpers.getOrNull((Integer) index, config.entries);
        if (camera != null && choice != null) {
            CoroutineKt.launch(scope, null, new WriteMutationContinuation(config.state, camera, config, choice, context, (MutableCell) activeSetting,
                    (MutableCell) ComposeNodeUpdater.stateOf(null), (MutableCell) settings, null), 3);
        }
        return Unit.INSTANCE;
    }
}

package unnamed;

import android.graphics.Bitmap;

/** A tap on the camera panel's live view (handed the frame): the half-press, autofocus at the frame's centre ({@link ShutterHalfPressTask}). */
public final class LiveViewFrameHandler implements r50 {
    public final CacheRequest camera;
    public final PerfTracker feedback;
    public final jt scope;
    public final MutableCell point;
    public final MutableCounter version;
    public final MutableCell message;
    public final MutableCell focused;

    public LiveViewFrameHandler(CacheRequest camera, PerfTracker feedback, jt scope, MutableCell point, MutableCounter version, MutableCell message, MutableCell focused) {
        this.camera = camera;
        this.feedback = feedback;
        this.scope = scope;
        this.point = point;
        this.version = version;
        this.message = message;
        this.focused = focused;
    }

    @Override
    public Object invoke(Object frame) {
        return new ShutterHalfPressTask(camera, false, feedback, (Bitmap) frame, scope, point, version, message, focused).run();
    }
}

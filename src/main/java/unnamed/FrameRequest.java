package unnamed;

/** One caller waiting for a frame: onFrame runs with the frame time and its result resumes continuation. */
public final class FrameRequest {
    public kotlinx.coroutines.CancellableContinuation continuation;
    public kotlin.jvm.functions.Function1 onFrame;
}

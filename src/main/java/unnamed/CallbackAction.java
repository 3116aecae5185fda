/*
 * Packs two callbacks behind one r50 function, selected by kind, both using the stored long value.
 * Kind 0 takes a FrameRequest, runs its onFrame function with the value and resumes the waiting
 * continuation with the result. Any other kind takes a DrawScope and draws a bar through
 * WifiHelper.drawBar, mirrored horizontally in right-to-left layout.
 */
package unnamed;

public final class CallbackAction implements r50 {
    public final int kind;
    public final long value;

    @Override
    public final Object g(Object arg) {
        switch (kind) {
            case 0: {
                FrameRequest request = (FrameRequest) arg;
                kotlin.jvm.functions.Function1 function2 = request.onFrame;
                if (function2 != null) {
                    kotlinx.coroutines.CancellableContinuation c = request.continuation;
                    if (c != null) {
                        Object result;
                        try {
                            result = function2.invoke(value);
                        } catch (Throwable th) {
                            // A thrown error is turned into a failure result, so the continuation
                            // resumes with that failure and the throw does not escape.
                            result = kotlin.ResultKt.createFailure(th);
                        }
                        c.resumeWith(result);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                DrawScope scope = (DrawScope) arg;
                // The lower 32 bits of the packed size are read as a float; the bar width is 4 dp
                // in pixels, capped at that dimension.
                float width = Math.min(scope.toPx(4), Float.intBitsToFloat((int) (scope.getSize() & 4294967295L)));
                float height = scope.toPx(6);
                // The offset centres the bar within that dimension, capped at 6 dp: a dimension of
                // 100 px and a width of 10 px give 45, which is then cut to the 6 dp value if that
                // is smaller.
                float offset = (Float.intBitsToFloat((int) (scope.getSize() & 4294967295L)) - width) / 2.0f;
                if (offset > height) {
                    offset = height;
                }
                if (scope.getLayoutDirection() == LayoutDirection.Rtl) {
                    long S = scope.getCenter();
                    Where slice = scope.getDrawContext();
                    long j2 = slice.getSize();
                    // The canvas is saved before mirroring around the centre, and the finally
                    // block restores it even if drawing throws.
                    slice.getCanvas().save();
                    try {
                        slice.transform.scaleAroundPivot(-1.0f, 1.0f, S);
                        WifiHelper.drawBar(scope, value, width, offset);
                    } finally {
                        StringFormatter.restoreTransform(slice, j2);
                    }
                } else {
                    WifiHelper.drawBar(scope, value, width, offset);
                }
                return Unit.INSTANCE;
            }
        }
    }

    public CallbackAction(int kind, long value) {
        this.kind = kind;
        this.value = value;
    }
}

/*
 * Choreographer frame callback that runs an action with the frame time and resumes a continuation
 * with its result.
 */
package unnamed;

import android.view.Choreographer;

public final class FrameDispatcher implements Choreographer.FrameCallback {
   public final CancellableContinuation sink;
   public final Function frameAction;

   public FrameDispatcher(CancellableContinuation sink, FrameAwaiter awaiter, Function frameAction) {
      this.sink = sink;
      this.frameAction = frameAction;
   }

   @Override
   public final void doFrame(long frameTimeNanos) {
      Function action = this.frameAction;
      Object result;
      try {
         result = action.apply(frameTimeNanos);
      } catch (Throwable e) {
         result = new Failure(e);
      }
      this.sink.resume(result);
   }
}

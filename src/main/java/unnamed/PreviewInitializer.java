/*
 * A function with two modes that sets up a camera preview view. Mode 0 receives a Context and
 * returns a new CameraPreviewView. Other modes receive an existing view and return the unit value.
 * Both paths set the same state listener, a forking frame consumer over the two frame listeners,
 * and the source.
 */
package unnamed;

import android.content.Context;

public final class PreviewInitializer implements Function {
   public final r50 stateListener;
   public final int source;
   public final Function frameListener;
   public final Function secondaryFrameListener;
   public final int mode;

   public PreviewInitializer(r50 stateListener, int source, Function frameListener, Function secondaryFrameListener, int mode) {
      this.mode = mode;
      this.stateListener = stateListener;
      this.source = source;
      this.frameListener = frameListener;
      this.secondaryFrameListener = secondaryFrameListener;
   }

   // mode 0 creates the view from a context, any other mode updates an existing view
   @Override
   public final Object apply(Object value) {
      switch(this.mode) {
      case 0:
         Context context = (Context)value;
         CameraPreviewView created = new CameraPreviewView(context);
         created.setPreviewStateListener(this.stateListener);
         // A new view gets a forking consumer built with 1, while the update path below builds it
         // with 0.
         created.setFrameBitmapListener(new ForkingConsumer(this.frameListener, this.secondaryFrameListener, 1));
         created.setSource(this.source);
         return created;
      default:
         CameraPreviewView view = (CameraPreviewView)value;
         view.setPreviewStateListener(this.stateListener);
         view.setFrameBitmapListener(new ForkingConsumer(this.frameListener, this.secondaryFrameListener, 0));
         view.setSource(this.source);
         return UnitValue.INSTANCE;
      }
   }
}

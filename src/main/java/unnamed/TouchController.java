/*
 * Touch source holding a lateinit target action, a phase and a pressed flag, plus a filter state
 * that points back to this controller.
 */
package unnamed;

public final class TouchController implements TouchSource {
   public AndroidViewAction target;
   public MultiAction phase;
   public boolean pressed;
   public final TouchFilterState state;

   public TouchController() {
      TouchFilterState dispatcher = new TouchFilterState();
      dispatcher.owner = this;
      dispatcher.phase = PointerPhase.Unknown;
      this.state = dispatcher;
   }

   public final Function getTarget() {
      AndroidViewAction target = this.target;
      // Reading the target before it is assigned raises the lateinit error instead of returning
      // null.
      if (target == null) {
         DrawHelpers.throwLateinitError("onTouchEvent");
         throw null;
      } else {
         return target;
      }
   }
}

/*
 * Starts gesture detection on a pointer input scope. The detection block is built from the two
 * enabled flags, the two actions and the shared state cell, which are copied into locals first.
 */
package unnamed;


public final class PointerEventHandler implements PointerInputEventHandler {
   public final boolean primaryEnabled;
   public final boolean secondaryEnabled;
   public final CancelSignal primaryAction;
   public final CancelSignal secondaryAction;
   public final MutableCell state;

   public PointerEventHandler(boolean primaryEnabled, boolean secondaryEnabled, CancelSignal primaryAction, CancelSignal secondaryAction, MutableCell state) {
      this.primaryEnabled = primaryEnabled;
      this.secondaryEnabled = secondaryEnabled;
      this.primaryAction = primaryAction;
      this.secondaryAction = secondaryAction;
      this.state = state;
   }

   @Override
   public final Object invoke(AliasInterface scope, ContinuationHandle continuation) {
      MutableCell state = this.state;
      boolean primaryEnabled = this.primaryEnabled;
      boolean secondaryEnabled = this.secondaryEnabled;
      CancelSignal primaryAction = this.primaryAction;
      CancelSignal secondaryAction = this.secondaryAction;
      Object result = GestureDetectors.detectGestures(scope, new PointerGestureBlock(primaryEnabled, secondaryEnabled, primaryAction, secondaryAction, state, null), null, continuation, 11);
      // The suspended marker is passed back so the caller suspends. Any other result completes the
      // call with the unit value.
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
   }
}

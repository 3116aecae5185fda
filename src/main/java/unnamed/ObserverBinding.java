/*
 * Modifier node that hands its single ViewObserver to the source action on entering and passes
 * null to the source on exiting.
 */
package unnamed;

public final class ObserverBinding extends ModifierNode {
   public AndroidViewAction source;
   public final ViewObserver observer;

   public ObserverBinding(AndroidViewAction source) {
      super();
      this.source = source;
      this.observer = new ViewObserver(9, this);
   }

   @Override
   public final void onEnter() {
      this.source.apply(this.observer);
   }

   @Override
   public final void onExit() {
      this.source.apply(null);
   }
}

/*
 * Wraps a one-argument function and picks its behavior by kind. Kind 0 casts the argument to
 * SnapshotSource and calls the delegate. It then adds the returned snapshot's id to
 * SnapshotRegistry.openIds while holding SnapshotRegistry.lock, and returns the snapshot. Any
 * other kind casts the argument to Long and passes it straight through.
 */
package unnamed;

public final class KindSwitchFunction implements Function1 {
   public final int kind;
   public final Function1 delegate;

   public KindSwitchFunction(Function1 delegate, int kind) {
      this.kind = kind;
      this.delegate = delegate;
   }

   @Override
   public final Object invoke(Object index) {
      Function1 targetFunction = this.delegate;
      switch(this.kind) {
         case 0: {
            SnapshotEntry snapshot = (SnapshotEntry)targetFunction.invoke((SnapshotSource)index);
            // Register the new snapshot id under the global lock
            synchronized (SnapshotRegistry.lock) {
               SnapshotRegistry.openIds = SnapshotRegistry.openIds.with(snapshot.id());
            }
            return snapshot;
         }
         default: {
            Long value = (Long)index;
            return targetFunction.invoke(value);
         }
      }
   }
}

/*
 * Function whose behaviour depends on kind: 0 builds a snapshot entry with a fresh id, 1 removes a
 * continuation from a latch's waiter list, and any other kind draws an image into the draw scope.
 */
package unnamed;

import java.util.ArrayList;

public final class DispatchFunction implements Function {
   public final int kind;
   public final Object first;
   public final Object second;

   public DispatchFunction(int kind, Object first, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object apply(Object arg) {
      switch(this.kind) {
      case 0: {
         BitmaskHolder holder = (BitmaskHolder)arg;
         long id;
         // Taking the id under the registry lock gives each concurrent caller a distinct id.
         synchronized(SnapshotRegistry.lock) {
            id = SnapshotRegistry.nextId++;
         }

         Function onRead = (Function)this.first;
         Function onWrite = (Function)this.second;
         return new SnapshotEntry(id, holder, onRead, onWrite);
      }
      case 1: {
         Throwable cause = (Throwable)arg;
         Latch queue = (Latch)this.first;
         Object lock = queue.lock;
         CancellableContinuation continuation = (CancellableContinuation)this.second;
         // The waiter list is changed only while holding the latch's lock.
         synchronized(lock) {
            ((ArrayList)queue.awaiters).remove(continuation);
         }

         return Unit.instance;
      }
      default: {
         DrawScope scope = (DrawScope)arg;
         scope.getClass();
         ImageDrawing.drawImage(scope, (BitmapImageSource)this.first, ((ImageSpec)this.second).source, 0L, scope.getSize());
         return Unit.instance;
      }
      }
   }
}

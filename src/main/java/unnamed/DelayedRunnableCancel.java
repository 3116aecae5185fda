/*
 * Cancels a pending delayed task by removing it from the host's handler queue.
 */
package unnamed;

public final class DelayedRunnableCancel implements Cancellable {
   public final DelayedHost host;
   public final DelayedTask task;

   public DelayedRunnableCancel(DelayedHost host, DelayedTask task) {
      this.host = host;
      this.task = task;
   }

   @Override
   public final void cancel() {
      DelayedTask task = this.task;
      // Removing a task that already ran or was never posted has no effect.
      this.host.handler.removeCallbacks(task);
   }
}

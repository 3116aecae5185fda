/*
 * Worker states, ordered from shut down through inactive and idle to pending work.
 */
package unnamed;

public enum WorkerState {
   ShutDown,
   ShuttingDown,
   Inactive,
   InactivePendingWork,
   Idle,
   PendingWork;

   private WorkerState() {
   }
}

/*
 * Process-wide dispatcher singleton. At class load it builds one CoroutineScheduler from the pool
 * sizes, idle keep-alive and name in SchedulerDefaults, and every dispatched runnable goes to that
 * scheduler.
 */
package unnamed;

public final class DefaultDispatcher2 extends ExecutorDispatcher {
   public static final DefaultDispatcher2 instance;
   public CoroutineScheduler scheduler;

   static {
      int corePoolSize = SchedulerDefaults.corePoolSize;
      int maxPoolSize = SchedulerDefaults.maxPoolSize;
      long idleWorkerKeepAliveNs = SchedulerDefaults.idleWorkerKeepAliveNs;
      String schedulerName = SchedulerDefaults.schedulerName;
      DefaultDispatcher2 dispatcher = new DefaultDispatcher2();
      dispatcher.scheduler = new CoroutineScheduler(corePoolSize, maxPoolSize, idleWorkerKeepAliveNs, schedulerName);
      instance = dispatcher;
   }

   @Override
   public final void close() {
      // The single instance is shared through the static field, so any attempt to close it is
      // refused.
      throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
   }

   @Override
   public final void dispatch(TaskContext coroutineContext, Runnable runnable) {
      // The context argument is ignored; only the runnable is passed to the scheduler.
      CoroutineScheduler.dispatchTask$default(this.scheduler, runnable, 6);
   }

   @Override
   public final String toString() {
      return "Dispatchers.Default";
   }
}

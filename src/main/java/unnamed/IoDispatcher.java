/*
 * A single shared dispatcher that hands every block to the default dispatcher's scheduler through
 * submit, passing the flags true and false. It names itself Dispatchers.IO.
 */
package unnamed;

public final class IoDispatcher extends BaseDispatcher {
   public static final IoDispatcher INSTANCE;

   static {
      IoDispatcher dispatcher = new IoDispatcher();
      INSTANCE = dispatcher;
   }

   @Override
   public final void dispatch(DispatchContext context, Runnable block) {
      DefaultDispatcher2.instance.scheduler.submit(block, true, false);
   }

   @Override
   public final BaseDispatcher limitedParallelism(int parallelism) {
      NetworkHelper.checkParallelism(parallelism);
      // A limit at or above the scheduler's maximum pool size returns this dispatcher itself. A
      // smaller limit goes to the base implementation once the check has passed.
      return parallelism >= SchedulerConfig.maxPoolSize ? (BaseDispatcher)this : super.limitedParallelism(parallelism);
   }

   @Override
   public final String toString() {
      return "Dispatchers.IO";
   }

   /** kotlinx's IO dispatcher, which the status check's blocking steps run on. */
   public static final kotlinx.coroutines.CoroutineDispatcher io = kotlinx.coroutines.Dispatchers.getIO();
}

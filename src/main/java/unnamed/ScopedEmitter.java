/*
 * Flow stage that collects its upstream inside a coroutine scope and can be recreated with new
 * buffering settings. create builds a copy that shares upstream and source but takes the given
 * context, capacity and overflow policy. collectTo runs a TransformCollectBlock in coroutineScope
 * and returns COROUTINE_SUSPENDED when it suspends, otherwise Unit.
 */
package unnamed;

public final class ScopedEmitter extends FlowOwner {
   public final FlowCollector upstream;

   public ScopedEmitter(FlowCollector upstream, FlowDispatcher fusedDispatcher, ContextElement extraContext, int capacity, OverflowPolicy onBufferOverflow) {
      super(fusedDispatcher, extraContext, capacity, onBufferOverflow);
      this.upstream = upstream;
   }

   @Override
   public final FlowOwner create(ContextElement extraContext, int capacity, OverflowPolicy onBufferOverflow) {
      return new ScopedEmitter(this.upstream, this.source, extraContext, capacity, onBufferOverflow);
   }

   @Override
   public final Object collectTo(SuspendBlock collector, Continuation $completion) {
      Object result = AppGlobals.coroutineScope(new TransformCollectBlock(this, collector, null), $completion);
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }
}

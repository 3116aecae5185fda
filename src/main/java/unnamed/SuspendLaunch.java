/*
 * Continuation for LaunchOwner.execute. resume stores the incoming result, sets label's sign bit,
 * and calls execute again with null and this.
 */
package unnamed;

public final class SuspendLaunch extends Continuation2 {
   public final LaunchOwner owner;
   public Object result;
   public int label;
   public LaunchOwner receiver;
   public LaunchValue value;
   public LaunchCursor cursor;
   public LaunchFlow flow;
   public SuspendLaunch(LaunchOwner launchOwner, Continuation continuation) {
      super(continuation);
      this.owner = launchOwner;
   }

   @Override
   public final Object resume(Object result) {
      this.result = result;
      // Only the sign bit changes; label's lower 31 bits stay as they were.
      this.label |= Integer.MIN_VALUE;
      // Reports whatever execute returned, suspension or the final value.
      return LaunchOwner.execute(this.owner, null, this);
   }
}

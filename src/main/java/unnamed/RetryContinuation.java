/*
 * Continuation that, on resumption, stores the result, sets the top bit of state and calls back
 * into the owner's verification method with null, 0 and itself.
 */
package unnamed;

public final class RetryContinuation extends Continuation2 {
   public int state;
   public Object result;
   public String savedText;
   public int savedIndex;
   public final CameraScanner owner;

   public RetryContinuation(CameraScanner owner, Continuation2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.state |= Integer.MIN_VALUE;
      return this.owner.verifySonyApi(null, 0, this);
   }
}

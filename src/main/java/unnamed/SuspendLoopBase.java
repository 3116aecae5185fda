/*
 * Base for continuation lambdas whose getType always reports 2. toString renders the lambda
 * through ReflectionHelper when there is no completion, and defers to the parent otherwise.
 */
package unnamed;

public abstract class SuspendLoopBase extends BaseContinuation implements FunctionLike {
   public final int type = 2;

   public SuspendLoopBase(Continuation continuation) {
      super(continuation);
   }

   @Override
   public final int getType() {
      return this.type;
   }

   @Override
   public final String toString() {
      if (this.completion == null) {
         Reflection.a.getClass();
         String renderLambdaToString = ReflectionHelper.renderLambdaToString(this);
         return renderLambdaToString;
      } else {
         return super.toString();
      }
   }
}

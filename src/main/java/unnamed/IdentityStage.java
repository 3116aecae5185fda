/*
 * Continuation step that hands the resumed result to ti0.N and then returns that same result
 * unchanged.
 */
package unnamed;

public final class IdentityStage extends Continuation2 {
  
  @Override
  public final Object invokeSuspend(Object originalResult) {
    ti0.N(originalResult);
    return originalResult;
  }
  
  public IdentityStage(rs completion, zs context) {
    super(completion, context);
  }
}

/*
 * Continuation step that checks its resumed value with ClampUtils.checkResult and then returns it
 * unchanged.
 */
package unnamed;

public final class IdentityMapper extends BaseContinuation {
    @Override
    public final Object invokeSuspend(Object obj) {
        ClampUtils.checkResult(obj);
        return obj;
    }

    public IdentityMapper(ContinuationHandle continuation) {
        super(continuation);
    }
}

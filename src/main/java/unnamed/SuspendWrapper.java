/*
 * A continuation frame that, when resumed, stores the result, sets the top bit of flags and calls
 * ti0.suspendCall again with 0L, null and itself.
 */
package unnamed;

public final class SuspendWrapper extends Continuation2 {
    public LocationState job;
    public Object result;
    public int flags;

    public SuspendWrapper(rs completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return ti0.suspendCall(0L, null, this);
    }
}

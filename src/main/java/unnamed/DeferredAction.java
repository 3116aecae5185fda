/*
 * Holds a flag, a PerfTracker, an action and a payload. On invoke it runs one of two branches
 * picked by kind and always returns eu1.a.
 */
package unnamed;

public final class DeferredAction implements CancelSignal {
    public final int kind;
    public final boolean flag;
    public final PerfTracker scope;
    public final Action callback;
    public final Object payload;

    public DeferredAction(boolean z, PerfTracker taskScope, Action action, Object obj, int i) {
        kind = i;
        flag = z;
        scope = taskScope;
        callback = action;
        payload = obj;
    }

    @Override
    public final Object invoke() {
        eu1 unit = eu1.a;
        int n = kind;
        Object object = payload;
        Action action = callback;
        PerfTracker taskScope = scope;
        boolean bl = flag;
        switch (n) {
            case 0: {
                // Both casts run before the flag test, so in kind 0 the callback and the payload
                // must each be a CancelSignal or null, even the one that goes unused. With the
                // flag true, perform(9) runs and then the callback. With it false, only the
                // payload is invoked.
                CancelSignal cancelSignal = (CancelSignal)action;
                CancelSignal cancelSignal2 = (CancelSignal)object;
                if (bl) {
                    taskScope.perform(9);
                    cancelSignal.invoke();
                } else {
                    cancelSignal2.invoke();
                }
                break;
            }
            // Any kind other than 0 does nothing when the flag is true. When it is false,
            // perform(9) runs first and then the r50 callback receives the payload as a PageInfo.
            default: {
                r50 function = (r50)action;
                PageInfo pageInfo2 = (PageInfo)object;
                if (!bl) {
                    taskScope.perform(9);
                    function.g(pageInfo2);
                }
                break;
            }
        }
        return unit;
    }
}

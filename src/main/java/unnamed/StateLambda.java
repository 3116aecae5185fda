package unnamed;

import kotlin.jvm.functions.Function1;

/** Derived-state calculations; kind 6 runs a lazy panel's latest content lambda on a fresh content (its item intervals). */
public final class StateLambda implements ClickHandler {
    public final MutableCell latestContent;
    public final int kind;

    public StateLambda(MutableCell latestContent, int kind) {
        this.latestContent = latestContent;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object call() {
        IntervalList intervals = new IntervalList();
        WifiHelper content = new WifiHelper(0) {
            @Override
            public IntervalList getQueue() {
                return intervals;
            }
        };
        ((Function1<Object, Object>) latestContent.getValue()).invoke(content);
        return content;
    }
}

package unnamed;

import java.util.Iterator;

public final class IteratorContinuation extends Continuation2 {
    public Iterator<Object> iterator;
    public String key;
    public Object result;
    public int count;
    public int index;
    public CameraScanner collection;
    public int suspendState;

    public IteratorContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks that the call resumes this frame instead of starting fresh.
        this.suspendState |= Integer.MIN_VALUE;
        return DelegateKey.iterate(null, null, null, 0, this);
    }
}

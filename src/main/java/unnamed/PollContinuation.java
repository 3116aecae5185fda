/*
 * Keeps a pending list and a dispatched flag for CameraScanner.scanNikonAp. o saves the resumed
 * value, sets the top bit of labelBits and calls scanNikonAp(false, this) again.
 */
package unnamed;

import java.util.List;

public final class PollContinuation extends ss {
    public final CameraScanner owner;
    public int labelBits;
    public Object result;
    public List pending;
    public boolean dispatched;

    public PollContinuation(CameraScanner owner, ss continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.scanNikonAp(false, this);
    }
}

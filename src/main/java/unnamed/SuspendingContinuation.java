/*
 * Continuation frame for the host's connect call, holding a source snapshot, a sink state, a tag,
 * an index, the last result and a state word.
 */
package unnamed;

public final class SuspendingContinuation extends Continuation2 {
    public ConnectionSnapshot source;
    public CameraConnectionState sink;
    public String tag;
    public int index;
    public Object result;
    public int state;
    public final CameraConnector host;

    public SuspendingContinuation(CameraConnector cameraConnector, Continuation2 continuation2) {
        super(continuation2);
        this.host = cameraConnector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of state (2 becomes 2 | 0x80000000) and re-enters the host method with
        // null and zero arguments, passing this frame last.
        this.state |= Integer.MIN_VALUE;
        return host.connectSonyRemoteApi(null, null, null, null, 0, this);
    }
}

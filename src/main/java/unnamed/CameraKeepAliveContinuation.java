/*
 * Resumes the service's suspended reconnectInBackground call: invokeSuspend stores the value it is
 * resumed with, marks stateBits, and calls reconnectInBackground again with itself as the
 * continuation.
 */
package unnamed;

import com.fan.cameratransfer.CameraConnectionKeepAliveService;

public final class CameraKeepAliveContinuation extends Continuation2
{
    public CameraEndpoint job;
    public final CameraConnectionKeepAliveService service;
    public int stateBits;
    public Object result;
    
    public CameraKeepAliveContinuation(final CameraConnectionKeepAliveService service, final Continuation2 continuation) {
        super(continuation);
        this.service = service;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The top bit of stateBits is set on each resume, before control re-enters that method.
        this.stateBits |= Integer.MIN_VALUE;
        final int defaultFlags = CameraConnectionKeepAliveService.DEFAULT_FLAGS;
        return this.service.reconnectInBackground(null, null, this);
    }
}

package unnamed;

import android.content.Context;

/**
 * The detect step's probe of one candidate with one protocol entry, run as its own coroutine: the
 * entry's outcome for the candidate (ProbeMatch, ProbeAuthRequired, NeedPairingState,
 * ConfirmedCaptureDevice or RejectedCandidate).
 */
public final class ProbeTask extends SuspendLambda implements v50 {
    public final ProtocolEntry protocol;
    public final CameraConnector target;
    public final PairingCandidate candidate;
    public final ConnectionSnapshot listener;
    public int label;

    public ProbeTask(ProtocolEntry protocol, CameraConnector target, PairingCandidate candidate, ConnectionSnapshot listener, Continuation completion) {
        super(2, completion);
        this.protocol = protocol;
        this.target = target;
        this.candidate = candidate;
        this.listener = listener;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new ProbeTask(protocol, target, candidate, listener, completion);
    }

    @Override
    public Object d(Object scope, Object continuation) {
        return ((ProbeTask) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (label == 0) {
            label = 1;
            return protocol.probeCandidate((Context) target.context, candidate, listener, target.probers, this);
        }
        ResultUtils.throwOnFailure(result);
        return result;
    }
}

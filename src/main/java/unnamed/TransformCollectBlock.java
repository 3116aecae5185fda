package unnamed;

/** The body of a scoped flow: runs the flow's transform with the scope and the downstream collector. */
public final class TransformCollectBlock extends BaseContinuation implements Function2 {
    public final ScopedEmitter owner;
    public final SuspendBlock collector;
    public Object scope;
    public int label;

    public TransformCollectBlock(ScopedEmitter owner, SuspendBlock collector, Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.collector = collector;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        TransformCollectBlock block = new TransformCollectBlock(owner, collector, completion);
        block.scope = value;
        return block;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((TransformCollectBlock) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultUtils.throwOnFailure(result);
                label = 1;
                Object outcome = owner.upstream.invoke(scope, collector, this);
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return outcome;
                }
                break;
            case 1:
                ResultUtils.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}

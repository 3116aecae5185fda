package unnamed;

/**
 * Hands each collected value to receiver when callback accepts it, and records in flag whether
 * any value was handed on. kind names the form (1: the one a holder's collect uses).
 */
public final class CollectorAdapter implements FlowReceiver {
    public final BooleanRef flag;
    public final FlowReceiver receiver;
    public final CollectCallback callback;
    public final int kind;

    public CollectorAdapter(BooleanRef flag, FlowReceiver receiver, CollectCallback callback, int kind) {
        this.flag = flag;
        this.receiver = receiver;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        if (!callback.accept(value)) {
            return Unit.INSTANCE;
        }
        flag.element = true;
        return receiver.emit(value, continuation);
    }
}

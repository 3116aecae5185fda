package unnamed;

/** The body of a bring-into-view request: queues the child's rect with the scroll container the node answers to. */
public final class MeasureRequestBlock implements Function2 {
    public final SizeInvalidationNode node;
    public final Measurement measurement;
    public final CancelSignal provider;
    public final TaskWrapper task;

    public MeasureRequestBlock(SizeInvalidationNode node, Measurement measurement, CancelSignal provider, TaskWrapper task, Continuation completion) {
        this.node = node;
        this.measurement = measurement;
        this.provider = provider;
        this.task = task;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        if (node.snapshot != null) {
            node.snapshot.request(task);
        }
        return Unit.INSTANCE;
    }
}

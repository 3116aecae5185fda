package unnamed;

/** A queue of frame callbacks: where they come from, where they go, and the context they run in. */
public final class FrameCallbackQueue {
    public final QueueSource source;
    public final QueueTarget target;
    public final QueueContext context;

    public FrameCallbackQueue(QueueSource source, QueueTarget target, QueueContext context) {
        this.source = source;
        this.target = target;
        this.context = context;
    }
}

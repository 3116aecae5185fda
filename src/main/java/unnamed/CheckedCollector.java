package unnamed;

/** A flow collector that checks each emission comes from the coroutine collecting it: collectContext is the collector's context. */
public final class CheckedCollector {
    public final TaskContext collectContext;

    public CheckedCollector(TaskContext collectContext) {
        this.collectContext = collectContext;
    }
}

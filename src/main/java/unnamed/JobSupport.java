package unnamed;

/**
 * A job made from a parent context; all of its behaviour is BaseJob's. It is also the scope a
 * coroutineScope block runs in (jt): its context is the parent's with this job.
 */
public class JobSupport extends BaseJob implements jt {
    public JobSupport(CoroutineContext parentContext, boolean active) {
        super((TaskContext) parentContext, active);
    }

    /** The scope's context: the parent context with this job. */
    @Override
    public TaskContext getScope() {
        return getContext();
    }
}

package unnamed;

/**
 * A job made from a parent context; all of its behaviour is BaseJob's.
 */
public class JobSupport extends BaseJob {
    public JobSupport(CoroutineContext parentContext, boolean active) {
        super((TaskContext) parentContext, active);
    }
}

package unnamed;

/**
 * A coroutine job whose subclass reacts to its completion in resumeWith, which here runs after
 * the job has completed rather than completing it.
 */
public abstract class AbstractResume extends BaseJob {
    public AbstractResume(TaskContext parentContext, boolean active) {
        super(parentContext, active);
    }

    @Override
    public final void j(Object result) {
        completeWith(result);
    }

    @Override
    public final void afterCompletion(Object result) {
        resumeWith(result);
    }

    @Override
    public void resumeWith(Object result) {
    }
}

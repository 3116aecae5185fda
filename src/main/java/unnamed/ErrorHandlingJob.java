package unnamed;

/**
 * Passes exceptions to handleCoroutineException with this job's context, then returns true.
 */
public class ErrorHandlingJob extends JobSupport {

    @Override
    public final boolean handleException(Throwable exception) {
        DrawHelpers.handleCoroutineException(context, exception);
        return true;
    }

    public ErrorHandlingJob(CoroutineContext parentContext, boolean active) {
        super(parentContext, active);
    }

}

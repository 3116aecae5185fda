/*
 * Builds its task from the block at construction but starts it only when runBody resumes it
 * through its interceptor with the unit value.
 */
package unnamed;

public final class LazyLaunchJob extends BaseJob {
    public final Resumable job;

    public LazyLaunchJob(TaskContext context, BinaryFunction block) {
        super(context, false);
        this.job = JsonFields.createTask(this, this, block);
    }

    @Override
    public final void runBody() {
        Resumable continuation = this.job;
        try {
            JsonFields.resumeWith(JsonFields.intercept(continuation), UnitValue.INSTANCE);
        } catch (Throwable th) {
            // A failure while starting completes the job with a Failure before the throwable is
            // rethrown.
            completeWith(new Failure(th));
            throw th;
        }
    }
}

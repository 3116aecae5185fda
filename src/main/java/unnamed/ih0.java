/*
 * Handler node whose cancelWith calls job.k0 with the handler returned by BaseJob.X(child). If
 * that handler is null or k0 returns false, it calls state.a.e once and tries again. A second
 * failure ends with job.afterCompletion on the result of job.J. isRecoverable is always false.
 */
package unnamed;

public final class ih0 extends HandlerNode {
    public final BaseJob h;
    public final jh0 i;
    public final CancelHandler2 j;
    public final Object k;

    public ih0(BaseJob h, jh0 i, CancelHandler2 j, Object k) {
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
    }

    @Override
    public final boolean isRecoverable() {
        return false;
    }

    @Override
    public final void cancelWith(Throwable cause) {
        CancelHandler2 child = this.j;
        CancelHandler2 next = BaseJob.X(child);
        BaseJob job = this.h;
        jh0 state = this.i;
        Object proposed = this.k;
        if (next == null || !job.k0(state, next, proposed)) {
            state.a.e(new oo0(2), 2);
            CancelHandler2 retry = BaseJob.X(child);
            if (retry == null || !job.k0(state, retry, proposed)) {
                job.afterCompletion(job.J(state, proposed));
            }
        }
    }
}

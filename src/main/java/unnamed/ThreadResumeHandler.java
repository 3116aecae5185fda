/*
 * Wakes a parked thread when a continuation resumes.
 */
package unnamed;

import java.util.concurrent.locks.LockSupport;

public final class ThreadResumeHandler extends AbstractResume {
    public final Thread thread;
    public final BaseDispatcher dispatcher;

    public ThreadResumeHandler(TaskContext modifier, Thread thread, BaseDispatcher dispatcher) {
        super(modifier, true);
        this.thread = thread;
        this.dispatcher = dispatcher;
    }

    @Override
    public final void resumeWith(Object obj) {
        Thread currentThread = Thread.currentThread();
        // A call from the stored thread itself skips the unpark, since that thread is already
        // running; the resume value is not read.
        if (!DrawHelpers.areEqual(currentThread, this.thread)) {
            LockSupport.unpark(this.thread);
        }
    }
}

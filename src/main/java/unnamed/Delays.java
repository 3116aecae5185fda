package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/** The suspending delay of the flattened coroutines: the step resumes after the time, on its context's dispatcher. */
public final class Delays {
    private static final ScheduledExecutorService TIMER = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "delay-timer");
        thread.setDaemon(true);
        return thread;
    });

    private Delays() {
    }

    /** Suspends continuation for timeMillis; it resumes with Unit, or with a CancellationException once its job is cancelled. */
    public static Object delay(long timeMillis, Continuation continuation) {
        if (timeMillis <= 0) {
            return Unit.INSTANCE;
        }
        TaskContext context = continuation.getContext();
        ContextElement dispatcher = context.createNode(BaseDispatcher.KEY);
        Runnable resume = () -> {
            ContextElement job = context.createNode(Job.KEY);
            if (job instanceof JobElement && !((JobElement) job).isActive()) {
                continuation.resumeWith(new Failure(new CancellationException("The delay's job was cancelled")));
            } else {
                continuation.resumeWith(Unit.INSTANCE);
            }
        };
        TIMER.schedule(() -> {
            if (dispatcher instanceof BaseDispatcher) {
                ((BaseDispatcher) dispatcher).dispatch(context, resume);
            } else {
                resume.run();
            }
        }, timeMillis, TimeUnit.MILLISECONDS);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}

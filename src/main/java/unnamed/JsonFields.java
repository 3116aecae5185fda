package unnamed;

import java.util.Map;

/**
 * Static helpers merged under one name; here starting a coroutine's body and a map cast.
 * ScrollState extends it.
 */
public class JsonFields {
    /** A row's default arrangement: children side by side from the start, mirrored right to left. */
    public static final ArrangementSpec defaultPlacement = new Spacing(0f, true, null);

    /**
     * Returns the object as a mutable map; anything that is not a Map throws ClassCastException.
     */
    public static Map asMutableMap(Object obj) {
        return (Map) obj;
    }

    /**
     * A coroutine not yet started: resuming it runs block with receiver and completion, and a
     * result that is not a suspension goes on to completion. Resuming it with a failure passes
     * the failure on without running block.
     */
    public static Resumable createTask(Object receiver, Continuation completion, BinaryFunction block) {
        return new Resumable() {
            @Override
            public TaskContext getContext() {
                return completion.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                Object outcome = result;
                if (!(result instanceof Failure)) {
                    try {
                        outcome = block.invoke(receiver, completion);
                    } catch (Throwable throwable) {
                        outcome = new Failure(throwable);
                    }
                    if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return;
                    }
                }
                completion.resumeWith(outcome);
            }
        };
    }

    /**
     * The continuation as its context's dispatcher resumes it: through dispatch when the
     * dispatcher says one is needed, else in place. Without a dispatcher it is returned as is.
     */
    public static Continuation intercept(Continuation continuation) {
        TaskContext context = continuation.getContext();
        WorkDispatcher dispatcher = (WorkDispatcher) context.createNode(BaseDispatcher.KEY);
        if (dispatcher == null) {
            return continuation;
        }
        return new Resumable() {
            @Override
            public TaskContext getContext() {
                return context;
            }

            @Override
            public void resumeWith(Object result) {
                if (dispatcher.isDispatchNeeded(context)) {
                    dispatcher.dispatch(context, () -> continuation.resumeWith(result));
                } else {
                    continuation.resumeWith(result);
                }
            }
        };
    }

    /** Resumes the continuation with result (a value or a Failure). */
    public static void resumeWith(Continuation continuation, Object result) {
        continuation.resumeWith(result);
    }

    /** Throws unless function is a function of arity arguments (2, 3 or 4), as the cast that follows needs. */
    public static void checkFunctionArity(int arity, Object function) {
        boolean matches = arity == 2 ? function instanceof Function2
                : arity == 3 ? function instanceof Function3
                : arity == 4 && function instanceof QuadFunction;
        if (!matches) {
            throw new ClassCastException(function.getClass().getName() + " cannot be cast to a function of arity " + arity);
        }
    }

    /** Sets a paint's alpha from 0..1 (clamped); NaN leaves it as it is. */
    public static void applyAlpha(android.graphics.Paint paint, float alpha) {
        if (!Float.isNaN(alpha)) {
            paint.setAlpha(Math.round(Math.max(0.0f, Math.min(1.0f, alpha)) * 255.0f));
        }
    }
}

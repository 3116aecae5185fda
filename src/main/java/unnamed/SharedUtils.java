package unnamed;

import java.util.List;

/** Suspending waits of the gesture detectors. */
public final class SharedUtils {
    private SharedUtils() {
    }

    /**
     * Returns at once when no pointer of the scope's current event is down; otherwise suspends,
     * reading the events of pass, until an event has every pointer up.
     */
    public static Object awaitAllPointersUp(AwaitPointerEventScope scope, PointerEventPass pass, Continuation continuation) {
        if (allUp(scope.getCurrentEvent())) {
            return Unit.INSTANCE;
        }
        return new AllUpWaiter(scope, pass, continuation).await();
    }

    static boolean allUp(PointerEvent event) {
        List changes = event.changes;
        for (int i = 0; i < changes.size(); i++) {
            if (((PointerInputState) changes.get(i)).pressed) {
                return false;
            }
        }
        return true;
    }

    /** Waits for events in its pass until one has every pointer up, then resumes its caller. */
    private static final class AllUpWaiter implements Continuation {
        private final AwaitPointerEventScope scope;
        private final PointerEventPass pass;
        private final Continuation completion;

        AllUpWaiter(AwaitPointerEventScope scope, PointerEventPass pass, Continuation completion) {
            this.scope = scope;
            this.pass = pass;
            this.completion = completion;
        }

        Object await() {
            while (true) {
                Object event = scope.awaitPointerEvent(pass, this);
                if (event == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return event;
                }
                if (allUp((PointerEvent) event)) {
                    return Unit.INSTANCE;
                }
            }
        }

        @Override
        public TaskContext getContext() {
            return completion.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            if (result instanceof Failure || allUp((PointerEvent) result)) {
                completion.resumeWith(result instanceof Failure ? result : Unit.INSTANCE);
                return;
            }
            Object next = await();
            if (next != CoroutineSingletons.COROUTINE_SUSPENDED) {
                completion.resumeWith(next);
            }
        }
    }

    /** Whether a and b are equal, either may be null (Kotlin's ==). */
    public static boolean areEqual(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }
}

package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import org.junit.Test;

public class ContinuationTest {
    /** A completion that keeps what it was resumed with. */
    private static final class Recorder implements Continuation {
        Object result;

        @Override
        public TaskContext getContext() {
            return i00.a;
        }

        @Override
        public void resumeWith(Object result) {
            this.result = result;
        }
    }

    @Test
    public void resultPassesThroughFramesToCompletion() {
        Recorder recorder = new Recorder();
        IdentityStage inner = new IdentityStage(new IdentityStage(recorder, i00.a), i00.a);
        inner.resumeWith("value");
        assertEquals("value", recorder.result);
    }

    @Test
    public void failureReachesCompletionAsFailure() {
        Recorder recorder = new Recorder();
        IllegalStateException cause = new IllegalStateException("boom");
        new IdentityStage(recorder, i00.a).resumeWith(new Failure(cause));
        assertTrue(recorder.result instanceof Failure);
        assertSame(cause, ((Failure) recorder.result).exception);
    }

    /** A Java step that keeps the result it is resumed with. */
    private static final class Step extends Continuation2 {
        Object result;

        Step() {
            super(null);
        }

        @Override
        public Object invokeSuspend(Object result) {
            this.result = result;
            return Unit.INSTANCE;
        }
    }

    @Test
    public void javaStepWaitingInKotlinSuspendFunctionIsResumedWithValueOrFailure() {
        CompletableDeferred value = CompletableDeferredKt.CompletableDeferred(null);
        Step valueStep = new Step();
        assertSame(kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED(), value.await(valueStep));
        value.complete("done");
        assertEquals("done", valueStep.result);

        CompletableDeferred failed = CompletableDeferredKt.CompletableDeferred(null);
        Step failureStep = new Step();
        failed.await(failureStep);
        IllegalStateException cause = new IllegalStateException("boom");
        failed.completeExceptionally(cause);
        assertTrue(failureStep.result instanceof Failure);
        assertEquals("boom", ((Failure) failureStep.result).exception.getMessage());
    }
}

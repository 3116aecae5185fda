package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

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
}

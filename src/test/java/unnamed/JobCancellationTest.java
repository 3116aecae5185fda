package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class JobCancellationTest {
    @Test
    public void cancellingAParentCancelsItsChild() {
        ErrorHandlingJob parent = new ErrorHandlingJob(i00.a, true);
        ErrorHandlingJob child = new ErrorHandlingJob(parent, true);
        assertTrue(child.isActive());

        parent.cancel(null);

        assertFalse(child.isActive());
        assertTrue(child.isCancelled());
        // The parent's body has ended, but the parent completes only once its child has.
        parent.resumeWith(null);
        assertFalse(parent.isCompleted());
        child.resumeWith(null);
        assertTrue(parent.isCompleted());
    }
}

package unnamed;

import java.util.concurrent.CancellationException;

/**
 * The link a parent job keeps to one child: the child reports its failure through it, and
 * disposing or cancelling it detaches the child.
 */
public interface ChildLink extends CancellableJob, Disposable {
    /** Passes the child's failure to the parent; true when the parent takes care of it. */
    boolean handleException(Throwable cause);

    @Override
    default boolean childCancelled(Throwable cause) {
        return handleException(cause);
    }

    @Override
    default void cancel(CancellationException cause) {
        dispose();
    }
}

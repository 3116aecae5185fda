package unnamed;

/**
 * Job that a child can cancel with a cause; getParent exposes its parent element.
 */
public interface CancellableJob extends Job {
    boolean childCancelled(Throwable cause);

    JobElement getParent();
}

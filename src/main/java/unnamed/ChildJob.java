package unnamed;

/**
 * A job with a parent: the parent tells it when the parent is cancelled.
 */
public interface ChildJob {
    void onParentCancelled(BaseJob parent);
}

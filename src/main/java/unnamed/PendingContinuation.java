package unnamed;

/** A suspended continuation waiting to be resumed with a value. */
public interface PendingContinuation {
    void resumeWith(Object result);
}

package unnamed;

/**
 * A job as held by its users: it can be cancelled and tells whether it is still active.
 */
public interface JobElement extends Job {
    boolean isActive();
}

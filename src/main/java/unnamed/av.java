package unnamed;

/**
 * A job that completes with a value; c returns that value once the job has completed.
 */
public interface av extends JobElement {
    Object c();
}

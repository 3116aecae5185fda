package unnamed;

/** A waiting collector's continuation that a freed flow slot hands back to be resumed. */
public interface ResumeHandle<T> extends Continuation<T> {
}

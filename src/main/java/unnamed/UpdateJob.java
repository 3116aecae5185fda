package unnamed;

/** A job as a viewport node holds its update job: cancel and isActive; every job is one. */
public interface UpdateJob extends JobElement {
}

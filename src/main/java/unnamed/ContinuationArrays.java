package unnamed;

/** Shared empty array of continuations to resume. */
public final class ContinuationArrays {
    public static final ResumeHandle[] EMPTY = new ResumeHandle[0];

    private ContinuationArrays() {
    }
}

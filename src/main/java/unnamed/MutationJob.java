package unnamed;

/** A job with no parent and no body (kotlinx's Job()): active until it is cancelled. */
public final class MutationJob extends JobSupport {
    public MutationJob() {
        super(i00.a, true);
    }
}

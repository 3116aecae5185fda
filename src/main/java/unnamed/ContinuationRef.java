package unnamed;

/** Another name for a {@link Continuation}: every continuation is one. */
public interface ContinuationRef {
}

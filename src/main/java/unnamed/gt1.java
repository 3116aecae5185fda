package unnamed;

/** The arrangement constants under their short names; c is Top, children from the start with no gap. */
public final class gt1 {
    private gt1() {
    }

    public static final ArrangementSpec c = JsonFields.defaultPlacement;

    /** delay(timeMillis) for a flattened caller ({@link Delays#delay}). */
    public static Object q(long timeMillis, Continuation continuation) {
        return Delays.delay(timeMillis, continuation);
    }
}

package unnamed;

/** The arrangement constants under their short names; c is Top, children from the start with no gap. */
public final class gt1 {
    private gt1() {
    }

    public static final ArrangementSpec c = JsonFields.defaultPlacement;
}

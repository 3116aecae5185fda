package unnamed;

/** The arrangements the bottom bar lays its row and its items' columns out by: from the start, and centred. */
public final class Delay {
    /** Children from the start, no gap (Arrangement.Start). */
    public static final ArrangementSpec rowArrangement = JsonFields.defaultPlacement;
    /** Children centred, no gap (Arrangement.Center): the free room split before and after. */
    public static final ArrangementSpec columnArrangement = new Spacing(0f, false, (free, direction) -> Math.round((Integer) free / 2f));

    private Delay() {
    }
}

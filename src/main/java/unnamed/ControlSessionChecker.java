package unnamed;

/**
 * The box scope a box's content is composed in (align puts a child at an alignment in the box,
 * matchParentSize sizes it to the box), with the alignment constants the screens read: box
 * alignments (lf), a column's alignment across (HorizontalAlignment) and a row's (Scheme).
 */
public final class ControlSessionChecker {
    public static final ControlSessionChecker boxScope = new ControlSessionChecker();

    public static final BoxAlignment TOP_START = new BoxAlignment(-1f, -1f);
    public static final BoxAlignment CENTER = new BoxAlignment(0f, 0f);
    public static final BoxAlignment BOTTOM_CENTER = new BoxAlignment(0f, 1f);
    public static final BoxAlignment boxAlignment = TOP_START;
    public static final BoxAlignment barAlignment = BOTTOM_CENTER;
    public static final BoxAlignment itemAlignment = CENTER;
    public static final BoxAlignment contentAlignment = TOP_START;
    public static final BoxAlignment promptAlignment = CENTER;

    public static final HorizontalAlignment START = new HorizontalAlignment(-1f);
    public static final HorizontalAlignment CENTER_HORIZONTALLY = new HorizontalAlignment(0f);
    public static final HorizontalAlignment columnAlignment = CENTER_HORIZONTALLY;
    public static final HorizontalAlignment vertical = START;
    public static final HorizontalAlignment columnAlign = START;

    public static final Scheme CENTER_VERTICALLY = new Scheme(0f);
    public static final Scheme rowAlignment = CENTER_VERTICALLY;
    public static final Scheme centerVertically = CENTER_VERTICALLY;
    public static final Scheme rowAlign = CENTER_VERTICALLY;

    /** The child placed at alignment in its box, whatever the box's own alignment. */
    public rr0 align(Modifier modifier, Alignment alignment) {
        return modifier.then(new BoxChildElement(alignment, false));
    }

    /** The child sized to the box once the other children are measured. */
    public rr0 matchParentSize(Modifier modifier) {
        return modifier.then(new BoxChildElement(null, true));
    }

    /** Arrangement.SpaceBetween: the first child at the start, the last at the end, even gaps between. */
    public static final ArrangementSpec spaceBetween = new Brushes(10)::layoutChildren;

    /** {@link #align} under its short name. */
    public rr0 g(Modifier modifier, Alignment alignment) {
        return align(modifier, alignment);
    }

    /** The empty modifier sized to the box ({@link #matchParentSize}), under its short name. */
    public rr0 w() {
        return matchParentSize(ModifierCompanion.INSTANCE);
    }
}

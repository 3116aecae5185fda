package unnamed;

/** The range of item indices a lazy panel keeps near the viewport, as two int states (Int.MAX_VALUE while unknown). */
public final class ItemRangeHolder {
    public MutableCounter start;
    public MutableCounter end;
}

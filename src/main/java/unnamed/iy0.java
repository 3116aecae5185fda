package unnamed;

/** A modifier node told when state it read in observeReads changes (Compose's ObserverModifierNode). */
public interface iy0 {
    void scheduleRefresh();
}

package unnamed;

/** Gives the key an item is grouped or compared by. */
public interface KeySelector {
    Object keyOf(Object item);
}

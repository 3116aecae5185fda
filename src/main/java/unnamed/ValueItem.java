package unnamed;

/** An item that IndexedValue pairs with its index. */
public interface ValueItem {
}

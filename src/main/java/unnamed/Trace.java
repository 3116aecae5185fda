package unnamed;

/** What a list ({@link ListUtils#renderList}) is handed beside its entries; it calls nothing on it. */
public interface Trace {
}

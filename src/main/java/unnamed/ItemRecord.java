package unnamed;

/** A record of an item, as RemovedItem wraps it. */
public interface ItemRecord {
}

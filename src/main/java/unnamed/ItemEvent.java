package unnamed;

/**
 * An event recorded on an item (added to a NodeList by ItemEventHandler).
 */
public interface ItemEvent {
}

package unnamed;

/** A lazy list item's scope (Compose's LazyItemScope); the lazy list here hands its items none. */
public interface ItemScope {
}

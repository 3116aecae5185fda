package unnamed;

/**
 * Something that is still valid only while it is in its owner's items.
 */
public interface ItemMembership {
    boolean isInItems();
}

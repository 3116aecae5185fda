package unnamed;

/** How a scroll container brings a rect into view (Compose's BringIntoViewSpec): the plain one scrolls by the least distance. */
public interface UpdateGroup {
}

package unnamed;

/** What a layout tree is attached to: the host view ({@link ComposeOwner}) that measures, places and draws it. */
public interface Owner extends x3, ViewOwner {
}

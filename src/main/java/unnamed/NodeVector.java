package unnamed;

/** The pending bring-into-view requests of a scroll container, oldest first. */
public final class NodeVector {
    public final NodeList list = new NodeList();
}

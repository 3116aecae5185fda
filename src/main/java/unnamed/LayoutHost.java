package unnamed;

/** Something that lays out a subtree through a {@link LayoutCoordinator}. */
public interface LayoutHost {
    LayoutCoordinator getManager();
}

package unnamed;

/** A modifier node that other nodes find by its traverse key (Compose's TraversableNode). */
public interface SourceProvider {
    Object getSourceType();
}

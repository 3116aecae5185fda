package unnamed;

/** The prefetch state of a lazy layout, handed to the nodes under it by a traversable element. */
public class PrefetchState {
}

package unnamed;

/** Finds the node a binding stands for. */
public interface NodeRetriever {
}

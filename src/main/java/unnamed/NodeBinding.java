package unnamed;

import java.util.Map;

/** A remembered node's spec, its bound values and the retriever that finds the node. */
public final class NodeBinding {
    public final NodeSpec spec;
    public final Map values;
    public final NodeRetriever retriever;

    public NodeBinding(NodeSpec spec, Map values, NodeRetriever retriever) {
        this.spec = spec;
        this.values = values;
        this.retriever = retriever;
    }
}

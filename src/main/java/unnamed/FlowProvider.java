package unnamed;

/** A holder of shared flows, as {@link DefaultFlows} is. */
public interface FlowProvider {
}

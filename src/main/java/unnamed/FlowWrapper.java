package unnamed;

/** Marks a value passed through a flow; it adds no members. */
public interface FlowWrapper {
}

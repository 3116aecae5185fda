package unnamed;

/** The collector a flow's collect hands its values to. */
public interface FlowReceiver extends SuspendBlock {
}

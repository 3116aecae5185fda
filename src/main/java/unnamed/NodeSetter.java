package unnamed;

/** A setter of a layout node's property: invoke(node, value), applied through the composer. */
public interface NodeSetter extends Function2 {
}

package unnamed;

/** A setter of a layout node's property under another name ({@link sp}'s c to f are the ones). */
public interface NodeUpdater extends NodeSetter {
}

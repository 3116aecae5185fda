package unnamed;

/** The check run on an emitted node at every composition under another name ({@link sp#g} is the one). */
public interface ModifierSlot extends NodeHook {
}

package unnamed;

/** The check run on an emitted node at every composition under its short name ({@link sp#g} is the one). */
public interface r3 extends ModifierSlot {
}

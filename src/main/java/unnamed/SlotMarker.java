package unnamed;

/** The composer's empty slot marker under the name the grouped list compares with ({@link ComposerConstants#EMPTY} is one). */
public interface SlotMarker {
}

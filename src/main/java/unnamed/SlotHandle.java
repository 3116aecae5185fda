package unnamed;

/** A precomposed slot of a subcompose layout (Compose's PrecomposedSlotHandle); dispose lets it go. */
public interface SlotHandle {
    void dispose();
}

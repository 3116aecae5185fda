package unnamed;

/** A flow that hands out slots to its collectors; the slot takes it on allocate and free. */
public class SlotOwner {
}

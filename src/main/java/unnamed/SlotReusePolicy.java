package unnamed;

/** Which subcompose slots are kept for reuse (pruneEntries drops the rest) and whether two slot ids can reuse each other's slot. */
public interface SlotReusePolicy {
    void pruneEntries(SlotIdSet slotIds);

    boolean areEqual(Object slotId, Object otherSlotId);
}

package unnamed;

/** The slot ids a reuse policy may keep, in insertion order (set); remove drops one. */
public final class SlotIdSet {
    public final HashTable set;

    public SlotIdSet(HashTable set) {
        this.set = set;
    }

    public boolean remove(Object slotId) {
        return set.remove(slotId);
    }
}

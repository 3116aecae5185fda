/*
 * Pairs a fixed ScopeUpdateRecord key with a count and a payload that stay mutable after
 * construction.
 */
package unnamed;

public final class SlotEntry {
    public final ScopeUpdateRecord slotKey;
    public int count;
    public Object payload;
    public SlotEntry(ScopeUpdateRecord scopeUpdateRecord, int i, Object obj) {
        this.slotKey = scopeUpdateRecord;
        this.count = i;
        this.payload = obj;
    }
}

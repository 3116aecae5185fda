/*
 * Implements SessionStore by forwarding getMap, size, getDefaultHandler and getCount to the source
 * store; both kind branches do the same there, so only reset depends on kind. With kind 0, reset
 * stores expectedSize in owner.e, resets the fallback store, then scans the owner's hash table
 * owner.l and removes every entry whose key is absent from owner.m or sits at an index at or
 * beyond owner.e. It then trims the owner to owner.d. With any other kind, reset stores
 * expectedSize in owner.d, resets the fallback, and trims only when owner.a.owner is null.
 */
package unnamed;

import java.util.Map;

public final class DelegatingMapView implements SessionStore {
    public final int kind;
    public final qj0 owner;
    public final int expectedSize;
    public final SessionStore fallback;
    public final SessionStore source;

    public DelegatingMapView(final SessionStore source, final qj0 owner, final int expectedSize, final SessionStore fallback, final int kind) {
        this.kind = kind;
        this.owner = owner;
        this.expectedSize = expectedSize;
        this.fallback = fallback;
        this.source = source;
    }

    @Override
    public final Map getMap() {
        switch (kind) {
            case 0: return this.source.getMap();
            default: return this.source.getMap();
        }
    }

    @Override public final void reset() {
        switch (kind) {
            case 0: {
                owner.e = expectedSize;
                fallback.reset();
                final gw0 oldBuckets = owner.m;
                final xv0 newTable = owner.l;
                final long[] base = newTable.metadata;
                // When metadata has fewer than two words, lastBlock is negative and the scan is
                // skipped entirely.
                final int lastBlock = base.length - 2;
                // Walk the table group by group and drop every entry outside the retained range
                if (lastBlock >= 0) {
                    int block = 0;
                    while (true) {
                        long rawEntry = base[block];
                        // A group is skipped when every one of its 8 control bytes has the high
                        // bit set and the low bit clear, which means no slot in it holds an entry.
                        if ((~rawEntry << 7 & rawEntry & 0x8080808080808080L) != -9187201950435737472L) {
                            // Yields 8 for every group before the last and 7 for the last one. For
                            // example, with lastBlock 3 and block 1, ~(-2) is 1, which shifts to
                            // 0, giving 8. With block 3, ~0 is -1, which shifts to 1, giving 7.
                            final int entriesInBlock = 8 - (~(block - lastBlock) >>> 31);
                            for (int slot = 0; slot < entriesInBlock; slot++) {
                                // A control byte below 128 marks an occupied slot; only those
                                // slots are examined.
                                if ((0xffL & rawEntry) < 128L) {
                                    final int idx = (block << 3) + slot;
                                    final Object key = newTable.keys[idx];
                                    final SlotHandle value = (SlotHandle) newTable.values[idx];
                                    final int oldIdx = oldBuckets.indexOf(key);
                                    // An entry survives only if its key is found in owner.m at an
                                    // index below the retained count just written to owner.e.
                                    if (oldIdx < 0 || oldIdx >= owner.e) {
                                        if (oldIdx >= 0) {
                                            final Object removed = Sentinels.removed;
                                            final Object[] content = oldBuckets.a;
                                            final Object previous = content[oldIdx];
                                            // The key's position in owner.m is overwritten with
                                            // the removed marker rather than compacted, so indexes
                                            // of later keys stay valid.
                                            content[oldIdx] = removed;
                                        }
                                        // The value is disposed only when its key was actually
                                        // present in activeKeys and got removed there.
                                        if (owner.activeKeys.remove(key)) {
                                            value.dispose();
                                        }
                                        newTable.removeValueAt(idx);
                                    }
                                }
                                // Shifts the next slot's control byte into the low 8 bits for the
                                // next test.
                                rawEntry >>= 8;
                            }
                            // Only the last group scans fewer than 8 slots, so this ends the walk
                            // after it.
                            if (entriesInBlock != 8) {
                                break;
                            }
                        }
                        if (block == lastBlock) {
                            break;
                        }
                        block++;
                    }
                }
                owner.trimTo(owner.d);
                break;
            }
            default: {
                owner.d = this.expectedSize;
                this.fallback.reset();
                qj0 outer = owner;
                if (outer.a.owner == null) {
                    outer.trimTo(outer.d);
                }
                break;
            }
        }
    }

    @Override
    public final int size() {
        switch (kind) {
            case 0: return this.source.size();
            default: return this.source.size();
        }
    }

    @Override
    public final Function1 getDefaultHandler() {
        switch (kind) {
            case 0: return this.source.getDefaultHandler();
            default: return this.source.getDefaultHandler();
        }
    }

    @Override
    public final int getCount() {
        switch (kind) {
            case 0: return this.source.getCount();
            default: return this.source.getCount();
        }
    }
}

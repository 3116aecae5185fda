/*
 * Builds an IndexedSnapshot from the timeline of a FloatAnimationRunner. Each keyframe is copied
 * with its value converted through context.status and its easing kept, and its key is collected
 * into a sorted list that always includes 0 and durationMillis. The snapshot also gets
 * durationMillis as its selected key and the default easing.
 */
package unnamed;

import java.util.Arrays;

public final class IndexedMapSnapshotter implements Creator
{
    public final FloatAnimationRunner map;
    
    public IndexedMapSnapshotter(final FloatAnimationRunner map) {
        this.map = map;
    }
    
    @Override
    public final IndexedSnapshot create(final ListenerPair context) {
        final FloatAnimationRunner map = this.map;
        final IntObjectMap table = map.timeline;
        final IntList indices = new IntList(table.size + 2);
        final iv0 entries = new iv0(table.size);
        final int[] keys = table.keys;
        final Object[] values = table.values;
        final long[] metadata = table.control;
        final int lastGroup = metadata.length - 2;
        // walks the occupied slots of the hash table, eight per metadata word
        if (lastGroup >= 0) {
            int groupIndex = 0;
            while (true) {
                long group = metadata[groupIndex];
                // A word is skipped only when none of its eight slots is occupied.
                if ((((group ^ -1L) << 7 & group) & -9187201950435737472L) != -9187201950435737472L) {
                    // slotCount is 8 before the last visited word and 7 on it. With lastGroup 2,
                    // groupIndex 0 gives ~(-2) >>> 31 = 0 and groupIndex 2 gives ~0 >>> 31 = 1.
                    // The shorter count also ends the loop.
                    final int slotCount = 8 - (~(groupIndex - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; ++slot) {
                        // A control byte below 128 marks a full slot, and shifting group right by
                        // 8 brings the next slot's byte down.
                        if ((group & 0xFFL) < 128L) {
                            final int index = (groupIndex << 3) + slot;
                            final int key = keys[index];
                            final KeyframeEntry item = (KeyframeEntry)values[index];
                            indices.add(key);
                            entries.i(key, new KeyframeEntry((AnimationVector)context.status.invoke(item.value), item.easing));
                        }
                        group >>= 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (groupIndex == lastGroup) {
                    break;
                }
                ++groupIndex;
            }
        }
        final int selectedKey = map.durationMillis;
        // When key 0 is missing, it is put at the front by moving the existing keys up one place.
        if (!table.containsKey(0)) {
            if (indices.size < 0) {
                Errors.fail("Index must be between 0 and size");
                return null;
            }
            else {
                indices.ensureCapacity(indices.size + 1);
                final int[] content = indices.content;
                final int count = indices.size;
                if (count != 0) {
                    ByteFormat.copyInto(content, content, 1, 0, count);
                }
                content[0] = 0;
                ++indices.size;
            }
        }
        // The sort below puts an appended duration in order; for example, keys {300, 100} with
        // duration 500 become [0, 100, 300, 500].
        if (!table.containsKey(map.durationMillis)) {
            indices.add(map.durationMillis);
        }
        final int count = indices.size;
        if (count != 0) {
            final int[] content = indices.content;
            content.getClass();
            Arrays.sort(content, 0, count);
        }
        return new IndexedSnapshot(indices, entries, selectedKey, TweenDefaults.defaultEasing);
    }
}

package unnamed;

import java.util.Objects;

/**
 * Immutable node of a hash array mapped trie. buffer holds the entries of dataMap as key/value
 * pairs in bit order, followed by the children of nodeMap in reverse bit order. Each level uses
 * 5 bits of the hash from the low end; past shift 30 a node is a collision node whose buffer is
 * only key/value pairs, scanned linearly (both maps 0).
 */
public final class MapTrieNode {
    public static final MapTrieNode EMPTY = new MapTrieNode(0, 0, new Object[0]);

    public final int dataMap;
    public final int nodeMap;
    public final Object[] buffer;

    public MapTrieNode(int dataMap, int nodeMap, Object[] buffer) {
        this.dataMap = dataMap;
        this.nodeMap = nodeMap;
        this.buffer = buffer;
    }

    public final boolean hasEntryAt(int positionMask) {
        return (this.dataMap & positionMask) != 0;
    }

    public final boolean hasNodeAt(int positionMask) {
        return (this.nodeMap & positionMask) != 0;
    }

    public final int entryKeyIndex(int positionMask) {
        return 2 * Integer.bitCount(this.dataMap & (positionMask - 1));
    }

    public final int nodeIndex(int positionMask) {
        return this.buffer.length - 1 - Integer.bitCount(this.nodeMap & (positionMask - 1));
    }

    public final MapTrieNode nodeAtIndex(int nodeIndex) {
        return (MapTrieNode) this.buffer[nodeIndex];
    }

    public final int entryCount() {
        return Integer.bitCount(this.dataMap);
    }

    /** The 5-bit slot of hash at this shift (arithmetic shift, as the builder iterator uses). */
    public static int segment(int hash, int shift) {
        return (hash >> shift) & 31;
    }

    private int collisionKeyIndex(Object key) {
        for (int i = 0; i < this.buffer.length; i += 2) {
            if (Objects.equals(this.buffer[i], key)) {
                return i;
            }
        }
        return -1;
    }

    public final boolean containsKey(int hash, Object key, int shift) {
        if (shift > 30) {
            return collisionKeyIndex(key) >= 0;
        }
        int mask = 1 << segment(hash, shift);
        if (hasEntryAt(mask)) {
            return Objects.equals(this.buffer[entryKeyIndex(mask)], key);
        }
        if (hasNodeAt(mask)) {
            return nodeAtIndex(nodeIndex(mask)).containsKey(hash, key, shift + 5);
        }
        return false;
    }

    public final Object get(int hash, Object key, int shift) {
        if (shift > 30) {
            int index = collisionKeyIndex(key);
            return index >= 0 ? this.buffer[index + 1] : null;
        }
        int mask = 1 << segment(hash, shift);
        if (hasEntryAt(mask)) {
            int index = entryKeyIndex(mask);
            return Objects.equals(this.buffer[index], key) ? this.buffer[index + 1] : null;
        }
        if (hasNodeAt(mask)) {
            return nodeAtIndex(nodeIndex(mask)).get(hash, key, shift + 5);
        }
        return null;
    }

    /** This trie with key mapped to value; this same node when nothing changes. */
    public final MapTrieNode put(int hash, Object key, Object value, int shift) {
        if (shift > 30) {
            int index = collisionKeyIndex(key);
            if (index < 0) {
                return new MapTrieNode(0, 0, insert(this.buffer, this.buffer.length, key, value));
            }
            if (this.buffer[index + 1] == value) {
                return this;
            }
            Object[] copy = this.buffer.clone();
            copy[index + 1] = value;
            return new MapTrieNode(0, 0, copy);
        }
        int mask = 1 << segment(hash, shift);
        if (hasEntryAt(mask)) {
            int index = entryKeyIndex(mask);
            Object oldKey = this.buffer[index];
            if (Objects.equals(oldKey, key)) {
                if (this.buffer[index + 1] == value) {
                    return this;
                }
                Object[] copy = this.buffer.clone();
                copy[index + 1] = value;
                return new MapTrieNode(this.dataMap, this.nodeMap, copy);
            }
            // Two keys share this slot: both move one level down into a new child.
            Object oldValue = this.buffer[index + 1];
            MapTrieNode child = makeNode(oldKey != null ? oldKey.hashCode() : 0, oldKey, oldValue, hash, key, value, shift + 5);
            Object[] withoutEntry = remove(this.buffer, index, 2);
            int newNodeMap = this.nodeMap | mask;
            int position = withoutEntry.length - Integer.bitCount(newNodeMap & (mask - 1));
            return new MapTrieNode(this.dataMap ^ mask, newNodeMap, insert(withoutEntry, position, child));
        }
        if (hasNodeAt(mask)) {
            int index = nodeIndex(mask);
            MapTrieNode child = nodeAtIndex(index);
            MapTrieNode newChild = child.put(hash, key, value, shift + 5);
            if (newChild == child) {
                return this;
            }
            Object[] copy = this.buffer.clone();
            copy[index] = newChild;
            return new MapTrieNode(this.dataMap, this.nodeMap, copy);
        }
        return new MapTrieNode(this.dataMap | mask, this.nodeMap, insert(this.buffer, entryKeyIndex(mask), key, value));
    }

    /** This trie without key; this same node when key is absent. Emptied children are dropped and a child left with one entry is pulled up. */
    public final MapTrieNode remove(int hash, Object key, int shift) {
        if (shift > 30) {
            int index = collisionKeyIndex(key);
            if (index < 0) {
                return this;
            }
            return new MapTrieNode(0, 0, remove(this.buffer, index, 2));
        }
        int mask = 1 << segment(hash, shift);
        if (hasEntryAt(mask)) {
            int index = entryKeyIndex(mask);
            if (!Objects.equals(this.buffer[index], key)) {
                return this;
            }
            return new MapTrieNode(this.dataMap ^ mask, this.nodeMap, remove(this.buffer, index, 2));
        }
        if (hasNodeAt(mask)) {
            int index = nodeIndex(mask);
            MapTrieNode child = nodeAtIndex(index);
            MapTrieNode newChild = child.remove(hash, key, shift + 5);
            if (newChild == child) {
                return this;
            }
            if (newChild.buffer.length == 0) {
                return new MapTrieNode(this.dataMap, this.nodeMap ^ mask, remove(this.buffer, index, 1));
            }
            if (newChild.nodeMap == 0 && newChild.buffer.length == 2) {
                Object[] withoutNode = remove(this.buffer, index, 1);
                int newDataMap = this.dataMap | mask;
                int position = 2 * Integer.bitCount(newDataMap & (mask - 1));
                return new MapTrieNode(newDataMap, this.nodeMap ^ mask, insert(withoutNode, position, newChild.buffer[0], newChild.buffer[1]));
            }
            Object[] copy = this.buffer.clone();
            copy[index] = newChild;
            return new MapTrieNode(this.dataMap, this.nodeMap, copy);
        }
        return this;
    }

    private static MapTrieNode makeNode(int hash1, Object key1, Object value1, int hash2, Object key2, Object value2, int shift) {
        if (shift > 30) {
            return new MapTrieNode(0, 0, new Object[]{key1, value1, key2, value2});
        }
        int segment1 = segment(hash1, shift);
        int segment2 = segment(hash2, shift);
        if (segment1 != segment2) {
            Object[] buffer = segment1 < segment2 ? new Object[]{key1, value1, key2, value2} : new Object[]{key2, value2, key1, value1};
            return new MapTrieNode((1 << segment1) | (1 << segment2), 0, buffer);
        }
        return new MapTrieNode(0, 1 << segment1, new Object[]{makeNode(hash1, key1, value1, hash2, key2, value2, shift + 5)});
    }

    private static Object[] insert(Object[] array, int index, Object... items) {
        Object[] result = new Object[array.length + items.length];
        System.arraycopy(array, 0, result, 0, index);
        System.arraycopy(items, 0, result, index, items.length);
        System.arraycopy(array, index, result, index + items.length, array.length - index);
        return result;
    }

    private static Object[] remove(Object[] array, int index, int count) {
        Object[] result = new Object[array.length - count];
        System.arraycopy(array, 0, result, 0, index);
        System.arraycopy(array, index + count, result, index, array.length - index - count);
        return result;
    }
}

package unnamed;

/**
 * One level of a trie walk: the node buffer being read, how much of it is key/value data, and
 * the position in it. Positions below dataSize step over entries two at a time; positions past it
 * are child nodes.
 */
public abstract class ArgumentSpec {
    public Object[] buffer = MapTrieNode.EMPTY.buffer;
    public int dataSize;
    public int index;

    public final void reset(Object[] buffer, int dataSize, int index) {
        this.buffer = buffer;
        this.dataSize = dataSize;
        this.index = index;
    }

    public final void reset(Object[] buffer, int dataSize) {
        reset(buffer, dataSize, 0);
    }

    public final boolean hasNextKey() {
        return this.index < this.dataSize;
    }

    public final boolean hasNextNode() {
        return this.index >= this.dataSize && this.index < this.buffer.length;
    }

    public final MapTrieNode currentNode() {
        return (MapTrieNode) this.buffer[this.index];
    }

    public final void moveToNextNode() {
        this.index++;
    }

    /** Returns what the entry at index gives (key, entry or value) and steps past it. */
    public abstract Object next();
}

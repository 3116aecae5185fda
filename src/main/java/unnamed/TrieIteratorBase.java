package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Depth-first walk over a trie of MapTrieNode. path holds one ArgumentSpec per level (8 levels:
 * bitmap nodes at depths 0 to 6, collision nodes at depth 7) and pathLastIndex is the level
 * whose entry next() returns.
 */
public class TrieIteratorBase implements Iterator {
    public final ArgumentSpec[] path;
    public int pathLastIndex;
    public boolean hasNextEntry = true;

    public TrieIteratorBase(MapTrieNode root, ArgumentSpec[] path) {
        this.path = path;
        path[0].reset(root.buffer, 2 * root.entryCount());
        this.pathLastIndex = 0;
        ensureNextEntryIsReady();
    }

    private int moveToNextNodeWithData(int pathIndex) {
        if (this.path[pathIndex].hasNextKey()) {
            return pathIndex;
        }
        if (this.path[pathIndex].hasNextNode()) {
            MapTrieNode node = this.path[pathIndex].currentNode();
            // Children of depth 6 are collision nodes: all of their buffer is data.
            if (pathIndex == 6) {
                this.path[pathIndex + 1].reset(node.buffer, node.buffer.length);
            } else {
                this.path[pathIndex + 1].reset(node.buffer, 2 * node.entryCount());
            }
            return moveToNextNodeWithData(pathIndex + 1);
        }
        return -1;
    }

    private void ensureNextEntryIsReady() {
        if (this.path[this.pathLastIndex].hasNextKey()) {
            return;
        }
        for (int i = this.pathLastIndex; i >= 0; i--) {
            int result = moveToNextNodeWithData(i);
            if (result == -1 && this.path[i].hasNextNode()) {
                this.path[i].moveToNextNode();
                result = moveToNextNodeWithData(i);
            }
            if (result != -1) {
                this.pathLastIndex = result;
                return;
            }
            if (i > 0) {
                this.path[i - 1].moveToNextNode();
            }
            this.path[i].reset(MapTrieNode.EMPTY.buffer, 0);
        }
        this.hasNextEntry = false;
    }

    @Override
    public boolean hasNext() {
        return this.hasNextEntry;
    }

    @Override
    public Object next() {
        if (!this.hasNextEntry) {
            throw new NoSuchElementException();
        }
        Object result = this.path[this.pathLastIndex].next();
        ensureNextEntryIsReady();
        return result;
    }
}

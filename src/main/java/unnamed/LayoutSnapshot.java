package unnamed;

/**
 * A scroll container's bring-into-view state (Compose's ContentInViewNode) in the form TaskWrapper
 * kinds 2 and 4 read it: its viewport size (packed floats, width high), the requests waiting, and
 * the focused child it keeps in view while dirty; the scrolling rule is {@link ScrollingContainer}'s.
 */
public final class LayoutSnapshot {
    public long anchorOffset;
    public final NodeVector nodes = new NodeVector();
    public boolean dirty;
    public CancelSignal anchorProvider = new CancelSignal() {
        @Override
        public Object get() {
            return null;
        }
    };

    /** Queues a request for the rect that provider gives; the entry leaves the queue once it is told. */
    public void request(CancelSignal provider) {
        NodeList list = nodes.list;
        NodeEntry[] entry = new NodeEntry[1];
        entry[0] = new NodeEntry(provider, value -> remove(list, entry[0]));
        list.add(entry[0]);
    }

    private static void remove(NodeList list, Object entry) {
        for (int i = 0; i < list.size; i++) {
            if (list.items[i] == entry) {
                System.arraycopy(list.items, i + 1, list.items, i, list.size - i - 1);
                list.items[--list.size] = null;
                return;
            }
        }
    }

    /** The scroll (packed x high, y low) that brings rect into a viewport of the packed size by the least distance. */
    public long measureOffset(Vec2 rect, long size, long unused) {
        float dx = ScrollingContainer.relocation(rect.left, rect.right, Float.intBitsToFloat((int) (size >> 32)));
        float dy = ScrollingContainer.relocation(rect.top, rect.bottom, Float.intBitsToFloat((int) size));
        return (long) Float.floatToRawIntBits(dx) << 32 | Float.floatToRawIntBits(dy) & 0xffffffffL;
    }

    /** Whether rect lies wholly in the viewport. */
    public static boolean checkBounds(LayoutSnapshot snapshot, Vec2 rect, long unused, long unused2, int mask) {
        long offset = snapshot.measureOffset(rect, snapshot.anchorOffset, 0L);
        return Float.intBitsToFloat((int) (offset >> 32)) == 0f && Float.intBitsToFloat((int) offset) == 0f;
    }

    /** The scroll (packed) that the oldest waiting request needs, or the focused child's while dirty; 0 when none. */
    public static Object computeLayout(LayoutSnapshot snapshot, UpdateGroup spec, long unused) {
        NodeList list = snapshot.nodes.list;
        Vec2 rect = list.size > 0 ? (Vec2) ((NodeEntry) list.items[0]).provider.get() : null;
        if (rect == null && snapshot.dirty) {
            rect = (Vec2) snapshot.anchorProvider.get();
        }
        return rect == null ? 0L : snapshot.measureOffset(rect, snapshot.anchorOffset, 0L);
    }
}

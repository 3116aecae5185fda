/*
 * Collects item intervals in its own IntervalList. The constructor runs the given block on the new
 * instance, so the block can add items before the list is read through getQueue.
 */
package unnamed;

public final class QueuedRequest extends WifiHelper {
    public final IntervalList queue = new IntervalList();

    @Override
    public final IntervalList getQueue() {
        return this.queue;
    }

    public QueuedRequest(UnaryFunction block) {
        super(0);
        block.invoke(this);
    }

    /**
     * Mask bit 1 drops the key. With no key, no key factory is made and the item gets a null key.
     * One interval is appended holding the key factory, a ValueConverter and the content wrapped
     * for composition.
     */
    public static void invoke$default(QueuedRequest queuedRequest, String key, ComposableLambda content, int mask) {
        SelectorLambda keyFactory = null;
        if ((mask & 1) != 0) {
            key = null;
        }
        IntervalList queue = queuedRequest.queue;
        if (key != null) {
            keyFactory = new SelectorLambda(13, key);
        }
        SelectorLambda itemKey = keyFactory;
        ValueConverter valueConverter = new ValueConverter(0);
        ItemContentLambda itemContent = new ItemContentLambda(2, content);
        queue.addInterval(1, new ItemInterval(itemKey, valueConverter, new ComposableLambda(-857469575, true, itemContent)));
    }
}

/*
 * Holds one process-wide SharedQueue built on a BoundedBuffer created with 10.
 */
package unnamed;

public abstract class SharedQueueHolder {
    public static final SharedQueue queue = new SharedQueue(new BoundedBuffer(10));
}

/*
 * Holds one static ThreadLocalSlot, created at class load and reached through sharedScheduler.
 */
package unnamed;

public abstract class SharedSchedulerHolder {
    public static final ThreadLocalSlot sharedScheduler = new ThreadLocalSlot(1);
}

/*
 * Holds one static SharedPool, created at class load and reached through defaultPool.
 */
package unnamed;

public abstract class StatelessHolder {
    public static final SharedPool defaultPool = new SharedPool();
}

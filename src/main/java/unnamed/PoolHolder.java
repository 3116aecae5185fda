/*
 * Keeps one default pool created with 0 and builds a new, separate pool on each request.
 */
package unnamed;

public abstract class PoolHolder {
   public static final PoolMap DEFAULT = new PoolMap(0);

   public static final PoolMap createPool() {
      return new PoolMap();
   }
}

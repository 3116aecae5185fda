/*
 * Builds a linked map that starts with every entry of the given source map.
 */
package unnamed;

public final class LinkedMapCopy extends LinkedMap {
   public LinkedMapCopy(LinkedMap source) {
      super();
      this.entries.putAll(source.entries);
   }
}

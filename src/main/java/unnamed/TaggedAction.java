/*
 * An immutable pair of an integer tag and a two-argument function.
 */
package unnamed;

public final class TaggedAction {
   public final int tag;
   public final Function2 action;

   public TaggedAction(int tag, Function2 action) {
      this.tag = tag;
      this.action = action;
   }
}

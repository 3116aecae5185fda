/*
 * Modifier element carrying a PrefetchState. create builds a PrefetchStateNode holding that state,
 * and update pushes the state onto an existing node. equals and hashCode both depend only on this
 * one field.
 */
package unnamed;

final class TraversablePrefetchStateModifierElement extends ModifierElement {
   public final PrefetchState prefetchState;

   public TraversablePrefetchStateModifierElement(PrefetchState prefetchState) {
      this.prefetchState = prefetchState;
   }

   @Override
   public final ModifierNode create() {
      PrefetchStateNode node = new PrefetchStateNode();
      node.prefetchState = this.prefetchState;
      return node;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TraversablePrefetchStateModifierElement)) {
         return false;
      } else {
         TraversablePrefetchStateModifierElement element = (TraversablePrefetchStateModifierElement) other;
         if (!DrawHelpers.equalsNullSafe(this.prefetchState, element.prefetchState)) {
            return false;
         }

         return true;
      }
   }

   /**
    * Assumes the node is a PrefetchStateNode, as made by create; any other node type throws
    * ClassCastException.
    */
   @Override
   public final void update(ModifierNode node) {
      ((PrefetchStateNode) node).prefetchState = this.prefetchState;
   }

   @Override
   public final int hashCode() {
      // Calls hashCode on the field directly, so prefetchState must be non-null here.
      return this.prefetchState.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("TraversablePrefetchStateModifierElement(prefetchState=");
      builder.append(this.prefetchState);
      builder.append(')');
      return builder.toString();
   }
}

/*
 * Modifier element carrying amount and enabled: create builds a new StateModifier with both
 * values, update copies them onto an existing node, and equals and hashCode cover both so elements
 * can be compared.
 */
package unnamed;

public final class StateModifierElement extends ModifierElementBase {
   public final float amount;
   public final boolean enabled;

   public StateModifierElement(float amount, boolean enabled) {
      this.amount = amount;
      this.enabled = enabled;
   }

   @Override
   public final ModifierNode create() {
      final StateModifier node = new StateModifier();
      node.amount = this.amount;
      node.enabled = this.enabled;
      return node;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      final StateModifierElement other = o instanceof StateModifierElement ? (StateModifierElement)o : null;
      if (other == null) {
         return false;
      }
      return this.amount == other.amount && this.enabled == other.enabled;
   }

   /**
    * The node must be a StateModifier; any other node type fails the cast.
    */
   @Override
   public final void update(ModifierNode node) {
      ((StateModifier)node).amount = this.amount;
      ((StateModifier)node).enabled = this.enabled;
   }

   @Override
   public final int hashCode() {
      // 31 times Float.hashCode(amount) plus Boolean.hashCode(enabled).
      int result = Float.hashCode(this.amount) * 31;
      return Boolean.hashCode(this.enabled) + result;
   }
}

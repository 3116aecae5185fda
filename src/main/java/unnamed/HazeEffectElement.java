/*
 * A modifier element that carries a state and a style into a HazeEffectNode. create builds a fresh
 * node. update reuses an existing node: it copies the state and tells the node about a style
 * change only when the style differs.
 */
package unnamed;

final class HazeEffectElement extends ModifierElementBase {
   public final HazeState state;
   public final HazeStyle style;

   public HazeEffectElement(HazeState state, HazeStyle style) {
      this.state = state;
      this.style = style;
   }

   @Override
   public final ModifierNode create() {
      return new HazeEffectNode(this.state, this.style);
   }

   @Override
   public final void update(ModifierNode node) {
      // The cast assumes the framework passes back only nodes this element created.
      HazeEffectNode effectNode = (HazeEffectNode)node;
      // The state is replaced on every update, with no comparison.
      effectNode.state = this.state;
      HazeStyle currentStyle = effectNode.style;
      HazeStyle style = this.style;
      if (!DrawHelpers.areEqual(currentStyle, style)) {
         // The node gets the old and new style before the field is overwritten, so it can compare
         // them.
         effectNode.onStyleChanged(effectNode.style, style);
         effectNode.style = style;
      }

      // Runs on every update, even when neither state nor style changed.
      effectNode.invalidate();
   }

   @Override
   public final String toString() {
      return "HazeEffectNodeElement(state=" + this.state + ", style=" + this.style + ", block=null)";
   }

   @Override
   public final int hashCode() {
      int stateHash = this.state.hashCode() * 31;
      return (this.style.hashCode() + stateHash) * 31;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof HazeEffectElement)) {
         return false;
      } else {
         HazeEffectElement element = (HazeEffectElement)other;
         // State is compared by reference, while style uses equals.
         if (this.state != element.state) {
            return false;
         } else {
            return this.style.equals(element.style);
         }
      }
   }
}

/*
 * Exposes a DrawModifierHolder as a reference to the top-level invalidateDraw function bound to
 * that node, for code that takes a FunctionReferenceProvider. equals and hashCode build a new
 * FunctionReference on each call and delegate to it, so two adapters match when their references
 * match.
 */
package unnamed;

public final class DrawInvalidateAdapter implements FunctionReferenceProvider {
   public final DrawModifierHolder node;

   public DrawInvalidateAdapter(DrawModifierHolder node) {
      this.node = node;
   }

   @Override
   public final FunctionReference getFunctionReference() {
      return new FunctionReference(0, this.node, DrawModifierNodeKt.class, "invalidateDraw", "invalidateDraw(Landroidx/compose/ui/node/DrawModifierNode;)V", 1, 0);
   }

   @Override
   public final boolean equals(Object other) {
      if(other instanceof DrawInvalidateAdapter && other instanceof FunctionReferenceProvider) {
         return this.getFunctionReference().equals(((FunctionReferenceProvider)other).getFunctionReference());
      }

      return false;
   }

   @Override
   public final int hashCode() {
      return this.getFunctionReference().hashCode();
   }
}

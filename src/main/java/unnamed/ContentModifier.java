/*
 * Runs the stored content function on the draw scope first, then has the scope draw its own
 * content after it.
 */
package unnamed;

public final class ContentModifier extends ModifierNode implements ContentDrawer {
   public Function content;

   @Override
   public final void draw(DrawContentScope scope) {
      this.content.apply(scope);
      scope.drawContent();
   }
}

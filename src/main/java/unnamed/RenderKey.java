package unnamed;

/**
 * Value key: equal width, height and options make equal keys, and each create call builds a new
 * CachedRender from them.
 */
public class RenderKey implements AnimationSpec, TimedSpec, TweenConfig {
   public final int width;
   public final int height;
   public final EasingCurve options;

   public RenderKey(int width, int height, EasingCurve options) {
      this.width = width;
      this.height = height;
      this.options = options;
   }

   @Override
   public Renderer create(ListenerPair pair) {
      return new CachedRender(this.width, this.height, this.options);
   }

   @Override
   public boolean equals(Object other) {
      if (!(other instanceof RenderKey)) {
         return false;
      } else {
         RenderKey key = (RenderKey)other;
         if (key.width != this.width) {
            return false;
         } else if (key.height != this.height) {
            return false;
         } else {
            return DrawHelpers.equalsNullSafe(key.options, this.options);
         }
      }
   }

   @Override
   public int hashCode() {
      // Calls options.hashCode() directly, so options must be non-null here, even though equals
      // compares them null-safely.
      return (this.options.hashCode() + this.width * 31) * 31 + this.height;
   }
}

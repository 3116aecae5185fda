/*
 * Mutable float rectangle that can be clipped to other bounds, tested for emptiness and shifted by
 * a packed offset.
 */
package unnamed;

public final class MutableRect {
   public float left = 0.0F;
   public float top = 0.0F;
   public float right = 0.0F;
   public float bottom = 0.0F;

   /**
    * Intersects with the given bounds, so the rectangle can only shrink. For example, (0,0,10,10)
    * updated with (5,-2,20,8) becomes (5,0,10,8).
    */
   public final void update(float l, float t, float r, float b) {
      this.left = Math.max(l, this.left);
      this.top = Math.max(t, this.top);
      this.right = Math.min(r, this.right);
      this.bottom = Math.min(b, this.bottom);
   }

   public final boolean isEmpty() {
      float left = this.left;
      // A rectangle with zero width or zero height also counts as empty.
      return left >= this.right | this.top >= this.bottom;
   }

   public final void translate(long delta) {
      // delta packs two float bit patterns: x in the high 32 bits and y in the low 32 bits.
      float dx = Float.intBitsToFloat((int) (delta >> 32));
      float dy = Float.intBitsToFloat((int) (delta & 4294967295L));
      this.left += dx;
      this.top += dy;
      this.right += dx;
      this.bottom += dy;
   }

   @Override
   public final String toString() {
      return "MutableRect(" + StreamUtils.formatFloat(this.left) + ", " + StreamUtils.formatFloat(this.top) + ", "
            + StreamUtils.formatFloat(this.right) + ", " + StreamUtils.formatFloat(this.bottom) + ")";
   }
}

/*
 * Draw callback that, for fractions 0.34 and 0.67, passes packed coordinate pairs to DrawScope.I
 * twice, first with colorA and then with colorB.
 */
package unnamed;

import java.util.Iterator;

public final class PulseAnimationAction implements Function1 {
   public final long colorA;
   public final long colorB;

   public PulseAnimationAction(long colorA, long colorB) {
      super();
      this.colorA = colorA;
      this.colorB = colorB;
   }

   @Override
   public final Object invoke(Object scope) {
      my receiver = (my) scope;
      receiver.getClass();
      final Iterator iterator = ListUtils.listOf(new Float[]{0.34f, 0.67f}).iterator();
      while (iterator.hasNext()) {
         final float fraction = ((Number) iterator.next()).floatValue();
         // radius is the low 32 bits of receiver.c() read as a float, then scaled by the fraction;
         // a value of 200 gives 68 and then 134.
         float radius = Float.intBitsToFloat((int) (receiver.c() & 0xFFFFFFFFL)) * fraction;
         // Each long packs two float bit patterns, with the first value in the high 32 bits.
         // Masking the low value stops a negative int's sign extension from overwriting the high
         // half.
         long packPair = ((((long) Float.floatToRawIntBits(0.0F))) << 32)
               | (((long) Float.floatToRawIntBits(radius)) & 0xFFFFFFFFL);
         // & binds tighter than |, so this mask also applies only to the low half.
         long packPair2 = ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (receiver.c() >> 32)))) << 32
               | ((long) Float.floatToRawIntBits(radius)) & 0xFFFFFFFFL;
         DrawScope.I(receiver, this.colorA, packPair, packPair2, receiver.s(1.0F), 0,
               496);
         float dy = radius + receiver.s(1.0F);
         long packedOffset = ((long) Float.floatToRawIntBits(0.0F) << 32)
               | ((long) Float.floatToRawIntBits(dy) & 0xFFFFFFFFL);
         long packedSize = ((long) Float.floatToRawIntBits(
               Float.intBitsToFloat((int)(receiver.c() >> 32)))
                  << 32)
               | ((long) Float.floatToRawIntBits(dy) & 0xFFFFFFFFL);
         DrawScope.I(receiver, this.colorB, packedOffset, packedSize,
               receiver.s(1.0F), 0, 496);
      }
      return Unit.INSTANCE;

   }
}

/*
 * Wraps a float as a Dp value with ordering, equality, hashing and a text form. Ordering treats a
 * NaN operand as equal to anything. equals and equalsFloat use Float.compare, so two NaN values
 * are equal there, while 0.0 and -0.0 are not. The text form prints NaN as the unspecified marker
 * and any other value with a ".dp" suffix.
 */
package unnamed;

public final class Dp implements Comparable {
   public final float value;

   public Dp(float value) {
      this.value = value;
   }

   /**
    * Returns 0 when either side is NaN, so NaN never sorts before or after another value.
    * Otherwise it follows Float.compare, so 1.0 against 2.0 gives -1.
    */
   public static int compareFloats(float first, float second) {
      int result;
      if (!Float.isNaN(first) && !Float.isNaN(second)) {
         result = Float.compare(first, second);
      } else {
         result = 0;
      }

      return result;
   }

   /**
    * True only when Float.compare reports 0.
    */
   public static final boolean equalsFloat(float first, float second) {
      int comparison = Float.compare(first, second);
      boolean result = true;
      boolean different;
      if (comparison != 0) {
         different = true;
      } else {
         different = false;
      }

      if (different) {
         result = false;
      }

      return result;
   }

   /**
    * 2.5 becomes "2.5.dp", and NaN becomes "Dp.Unspecified".
    */
   public static String toDpString(float value) {
      String result;
      if (Float.isNaN(value)) {
         result = "Dp.Unspecified";
      } else {
         StringBuilder builder = new StringBuilder();
         builder.append(value);
         builder.append(".dp");
         result = builder.toString();
      }

      return result;
   }

   @Override
   public final int compareTo(Object other) {
      return compareFloats(this.value, ((Dp)other).value);
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (other instanceof Dp && Float.compare(this.value, ((Dp)other).value) == 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return Float.hashCode(this.value);
   }

   @Override
   public final String toString() {
      return toDpString(this.value);
   }
}

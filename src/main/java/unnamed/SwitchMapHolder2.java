/*
 * Lookup table sized to VisibilityPhase's value count, in which only slot 1 maps to 1 and every
 * other slot holds 0.
 */
package unnamed;

public abstract class SwitchMapHolder2 {
   public static final int[] $SwitchMap$unnamed$ItemState;

   static {
      int[] mapping = new int[VisibilityPhase.values().length];
      try {
         mapping[1] = 1;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$unnamed$ItemState = mapping;
   }
}

/*
 * Exposes a default mode constant that the static initializer sets to 0.
 */
package unnamed;

public abstract class Defaults2 {
   public static final int DEFAULT_MODE;

   static {
      DEFAULT_MODE = 0;
      int colorCode = Color2.code;
   }
}

/*
 * Passes its int to IntKeyedBase and adds nothing of its own.
 */
package unnamed;

public final class IntKeyedState extends IntKeyedBase {
   public IntKeyedState(int value) {
      super(value);
   }
}

/*
 * Pairs a status callback with an amplitude callback, both kept exactly as passed in.
 */
package unnamed;

public final class ListenerPair {
   public final Function status;
   public final Function amplitude;

   public ListenerPair(Function status, Function amplitude) {
      this.status = status;
      this.amplitude = amplitude;
   }
}

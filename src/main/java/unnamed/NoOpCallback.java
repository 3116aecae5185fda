/*
 * ResetCallback whose onReset does nothing, for callers that need one.
 */
package unnamed;

public final class NoOpCallback implements ResetCallback {
   @Override
   public final void onReset() {
   }
}

/*
 * v50 whose d casts its first argument to cq and passes timestamp, that composer and
 * updateChangedFlags(1) to DrawHelpers.ShowLoadingDots, returning eu1.a.
 */
package unnamed;

public final class TimestampSetter implements v50 {
   public final long timestamp;

   public TimestampSetter(int routeIdRef, long timestamp) {
      this.timestamp = timestamp;
   }

   @Override
   public final Object d(Object composerArg, Object changed) {
      final cq composer = (cq)composerArg;
      final int param = MediaStoreHelper.updateChangedFlags(1);
      DrawHelpers.ShowLoadingDots(this.timestamp, composer, param);
      return eu1.a;
   }
}

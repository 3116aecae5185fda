/*
 * Deferred action: when run, it applies the stored function to the stored cache source and returns
 * Unit.instance.
 */
package unnamed;

public final class ResumeAction implements CancelSignal {
   public final int classId;
   public final Function function;
   public final CacheSource cacheSource;

   public ResumeAction(Function function, CacheSource cacheSource, int i) {
      this.classId = i;
      this.function = function;
      this.cacheSource = cacheSource;
   }

   @Override
   public final Object run() {
      // Both branches do the same work, so classId does not change the outcome.
      switch (this.classId) {
         case 0:
            this.function.apply(this.cacheSource);
            return Unit.instance;
         default:
            this.function.apply(this.cacheSource);
            return Unit.instance;
      }
   }
}

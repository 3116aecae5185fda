/*
 * Content function that captures a paint, a clip brush, a force-clip flag, show and hide callbacks
 * and a progress value. invoke casts its first argument to Composer and derives change flags from
 * a fixed constant via MediaStoreHelper.changedFlags. It then passes all captured values to
 * DrawHelpers.shaderContent and returns Unit.
 */
package unnamed;

public final class ShaderContentLambda implements Function2 {
   public final PaintConfig $paint;
   public final ClipBrush $clipBrush;
   public final boolean $forceClip;
   public final Function1 $showProgress;
   public final Function1 $hideProgress;
   public final float $progress;

   public ShaderContentLambda(PaintConfig p, ClipBrush c, boolean f, Function1 s, Function1 h, float pr, int flags) {
      this.$paint = p;
      this.$clipBrush = c;
      this.$forceClip = f;
      this.$showProgress = s;
      this.$hideProgress = h;
      this.$progress = pr;
   }

   @Override
   public final Object invoke(Object o1, Object o2) {
      Composer composer = (Composer) o1;
      int i = MediaStoreHelper.changedFlags(196609);
      DrawHelpers.shaderContent(this.$paint, this.$clipBrush, this.$forceClip, this.$showProgress, this.$hideProgress, this.$progress, composer, i);
      return Unit.INSTANCE;
   }
}

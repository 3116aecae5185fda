/*
 * Composable callback that renders one of two widgets, chosen by mode, passing the stored tag,
 * format and value through the given composer.
 */
package unnamed;

public final class ActionRunner implements Function2 {
   public final int mode;
   public final String tag;
   public final OutputFormat modifier;
   public final int value;

   /**
    * Selects mode 1, the battery status branch; the four-argument constructor selects mode 0.
    */
   public ActionRunner(String tag, OutputFormat modifier, int value) {
      this.mode = 1;
      this.tag = tag;
      this.modifier = modifier;
      this.value = value;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      int mode = this.mode;
      Unit output = Unit.instance;
      int value = this.value;
      OutputFormat format = this.modifier;
      String text = this.tag;
      Composer composer = (Composer)first;
      ((Integer) second).getClass();

      // Mode 0 passes changedFlags(1) and value as separate arguments; any other mode folds value
      // into the flags, e.g. value 4 gives changedFlags(5).
      switch(mode) {
      case 0:
         GalleryComposables.videoFormatBadge(text, format, composer, MediaStoreHelper.changedFlags(1), value);
         break;
      default:
         CameraComponents.BatteryStatus(text, format, composer, MediaStoreHelper.changedFlags(value | 1));
      }

      return output;
   }

   public ActionRunner(String tag, OutputFormat modifier, int mode, int value) {
      this.mode = 0;
      this.tag = tag;
      this.modifier = modifier;
      this.value = value;
   }
}

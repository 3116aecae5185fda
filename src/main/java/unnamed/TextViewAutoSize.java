/*
 * Static pass-throughs to the TextView auto-size and font-variation setters and getters, each
 * forwarding its arguments unchanged. setFontVariation returns whether the TextView accepted the
 * settings string.
 */
package unnamed;

import android.widget.TextView;

public abstract class TextViewAutoSize {
   public static int getAutoSizeStepGranularity(TextView textView) {
      return textView.getAutoSizeStepGranularity();
   }

   public static boolean setFontVariation(TextView textView, String settings) {
      return textView.setFontVariationSettings(settings);
   }

   /**
    * The preset sizes are read in the given unit, such as a TypedValue complex unit.
    */
   public static void setAutoSizePresets(TextView textView, int[] presetSizes, int unit) {
      textView.setAutoSizeTextTypeUniformWithPresetSizes(presetSizes, unit);
   }

   /**
    * The minimum, maximum and step are all expressed in the same unit.
    */
   public static void setAutoSizeUniform(TextView textView, int minSize, int maxSize, int stepGranularity, int unit) {
      textView.setAutoSizeTextTypeUniformWithConfiguration(minSize, maxSize, stepGranularity, unit);
   }
}

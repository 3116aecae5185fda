/*
 * Resolves theme color attributes into color ints and color state lists. For the disabled color, a
 * stateful color state list answers directly. Otherwise the plain theme color gets its alpha
 * scaled by the theme's disabledAlpha. The two resolve methods write the attribute into the shared
 * attrBuffer just before obtainStyledAttributes reads it, and recycle the TypedArray afterward.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.TypedValue;

public abstract class ThemeColors {

  /**
   * A negative state attribute in a state set matches states where that attribute is absent, here
   * "not enabled".
   */
  public static final int[] stateNotEnabled = new int[]{-android.R.attr.state_enabled};

  public static final ThreadLocal<TypedValue> typedValueCache = new ThreadLocal<>();

  public static int resolveDisabledAlphaColor(Context context, int colorRes) {
    ColorStateList colorStateList = resolveColorStateList(context, colorRes);
    if (colorStateList != null && colorStateList.isStateful()) {
      // Falls back to the list's default color when no disabled entry matches.
      return colorStateList.getColorForState(stateNotEnabled, colorStateList.getDefaultColor());
    } else {
      // Reuse one TypedValue per thread
      TypedValue typedValue = typedValueCache.get();
      if (typedValue == null) {
        typedValue = new TypedValue();
        typedValueCache.set(typedValue);
      }
      context.getTheme().resolveAttribute(android.R.attr.disabledAlpha, typedValue, true);
      float disabledAlpha = typedValue.getFloat();
      int color = resolveThemeColor(context, colorRes);
      // For example, color alpha 255 with disabledAlpha 0.38 gives round(96.9) = 97. The RGB bits
      // are kept and 97 goes into the top byte.
      int alpha = Math.round(Color.alpha(color) * disabledAlpha);
      int unused = wn.a;
      // Alpha can only leave 0–255 if disabledAlpha is outside 0–1. That case goes to sa.m and
      // returns 0.
      if (alpha >= 0 && alpha <= 255) {
        return color & 0xffffff | alpha << 24;
      }
      sa.m("alpha must be between 0 and 255.");
      return 0;
    }
  }

  public static int resolveThemeColor(Context context, int colorRes) {
    attrBuffer[0] = colorRes;
    TypedArray a = context.obtainStyledAttributes(null, attrBuffer);
    try {
      // Returns 0 when the attribute holds no color.
      return a.getColor(0, 0);
    } finally {
      // Recycling in finally returns the array even when getColor throws.
      a.recycle();
    }
  }

  public static ColorStateList resolveColorStateList(Context context, int colorRes) {
    attrBuffer[0] = colorRes;
    TypedArray a = context.obtainStyledAttributes(null, attrBuffer);
    try {
      // First check if the attr points to a color state list xml
      if (a.hasValue(0)) {
        // A resource id of 0 means the value is not a resource reference, so only a direct color
        // can apply.
        int colorStateListResId = a.getResourceId(0, 0);
        if (colorStateListResId != 0) {
          // Try to resolve directly from the color state list xml
          ColorStateList colorStateList =
              og0.s0(context, colorStateListResId);
          if (colorStateList != null) {
            return colorStateList;
          }
        }
      }
      // If above returns null, then this should be a solid color instead of a color state list xml.
      return a.getColorStateList(0);
    } finally {
      a.recycle();
    }
  }

  // Shared single-attribute buffer for obtainStyledAttributes()
  public static final int[] attrBuffer = new int[1];

  public static final int[] stateFocused = {android.R.attr.state_focused};

  public static final int[] statePressed = {android.R.attr.state_pressed};

  public static final int[] stateChecked = {android.R.attr.state_checked};

  public static final int[] emptyStateSet = new int[]{};
}

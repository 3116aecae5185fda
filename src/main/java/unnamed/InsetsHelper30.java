package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;

/**
 * Platform WindowInsets.Builder calls used by the insets builder.
 */
public abstract class InsetsHelper30 {
    @SuppressWarnings("deprecation")
    public static void setStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }

    public static WindowInsets.Builder newWindowInsetsBuilderFrom(WindowInsets insets) {
        return new WindowInsets.Builder(insets);
    }
}

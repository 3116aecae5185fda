package unnamed;

import android.view.View;
import android.view.WindowInsets;

/**
 * A window's insets, read through its impl; every instance is a ViewContext.
 */
public abstract class WindowInsetsCompat {
    // Set once by the ViewContext constructor, which makes the impl with itself as host.
    public WindowInsetsImpl mImpl;

    public static WindowInsetsCompat toWindowInsetsCompat(WindowInsets insets, View view) {
        return ViewContext.of(insets, view);
    }

    /** The platform insets these wrap, or null for insets made without any. */
    public final WindowInsets toWindowInsets() {
        return mImpl instanceof WindowInsetsImpl29 ? ((WindowInsetsImpl29) mImpl).platformInsets : null;
    }

    public final MeasureSpec getInsets(int typeMask) {
        return mImpl.getInsets(typeMask);
    }

    public final boolean isVisible(int typeMask) {
        return mImpl.isVisible(typeMask);
    }
}

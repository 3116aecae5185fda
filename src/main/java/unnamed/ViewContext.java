package unnamed;

import android.view.View;
import android.view.WindowInsets;

/**
 * A window's insets: host, windowInsets and mImpl are the one impl reading them.
 */
public final class ViewContext extends WindowInsetsCompat {
    public final WindowInsetsImpl host;
    public final WindowInsetsImpl windowInsets;

    /** Wraps platform insets, or makes empty insets when they are null. */
    public ViewContext(WindowInsets platformInsets) {
        WindowInsetsImpl impl = platformInsets != null ? new WindowInsetsImpl30(this, platformInsets) : new WindowInsetsImpl(this);
        mImpl = impl;
        host = impl;
        windowInsets = impl;
    }

    /** The view is not needed: the platform insets already hold the root view's data. */
    public static ViewContext of(WindowInsets platformInsets, View view) {
        return new ViewContext(platformInsets);
    }
}

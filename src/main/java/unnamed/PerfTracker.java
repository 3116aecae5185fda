package unnamed;

import android.view.View;

/**
 * Haptic feedback through a view: perform(type) with the Compose feedback types (0 long press,
 * 9 text-handle move), which equal the platform's HapticFeedbackConstants values.
 */
public final class PerfTracker implements ListStateHolder {
    public final View view;

    public PerfTracker(View view) {
        this.view = view;
    }

    @Override
    public void perform(int type) {
        view.performHapticFeedback(type);
    }

    /** {@link #perform} under the name the shutter code calls. */
    public void record(int type) {
        perform(type);
    }
}

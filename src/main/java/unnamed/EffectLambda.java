package unnamed;

import android.view.Window;
import android.view.WindowManager;

/** A window effect (kind 17: while the camera panel shows in a dialog's window, that window keeps the screen on). */
public final class EffectLambda implements r50 {
    public final int kind;
    public final Window window;

    public EffectLambda(int kind, Window window) {
        this.kind = kind;
        this.window = window;
    }

    @Override
    public Object invoke(Object scope) {
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        return (Releasable) () -> {
            if (window != null) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        };
    }
}

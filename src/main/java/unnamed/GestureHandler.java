package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

/** Gesture listener of a live view stream's detector; accepts the touch stream so later gestures reach it. */
public final class GestureHandler extends GestureDetector.SimpleOnGestureListener {

    public final LiveViewStream stream;

    public GestureHandler(LiveViewStream stream) {
        this.stream = stream;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }
}

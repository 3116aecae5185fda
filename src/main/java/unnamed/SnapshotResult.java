package unnamed;

import android.view.MotionEvent;
import java.util.List;

/** A {@link PointerEvent} under the name most dispatch code uses; every event dispatched is one. */
public final class SnapshotResult extends PointerEvent {
    public SnapshotResult(List changes, MotionEvent motionEvent) {
        super(changes, motionEvent);
    }
}

package unnamed;

import android.view.MotionEvent;
import java.util.List;

/** One pointer event as a node sees it: the changes of the pointers it tracks ({@link PointerInputState}s). */
public class PointerEvent {
    public final List changes;
    /** The motion event it came from, null for a synthetic one. */
    public final MotionEvent motionEvent;
    /** The motion event's classification (2 a deep press), 0 without one. */
    public final int classification;

    public PointerEvent(List changes, MotionEvent motionEvent) {
        this.changes = changes;
        this.motionEvent = motionEvent;
        this.classification = motionEvent == null ? 0 : motionEvent.getClassification();
    }

    public List getChanges() {
        return changes;
    }
}

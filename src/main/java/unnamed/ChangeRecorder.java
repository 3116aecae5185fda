package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects what a removal of slots must tell: the listeners found and the values to forget, which
 * {@link #dispatch} tells once the removal is done, the last recorded first.
 */
public final class ChangeRecorder {
    public final List listeners = new ArrayList();
    public final List forgotten = new ArrayList();

    /** Records sink to be told it was forgotten. */
    public void record(RecordSink sink) {
        forgotten.add(sink);
    }

    /** Tells every recorded value, in reverse order, that it left the composition. */
    public void dispatch() {
        for (int i = forgotten.size() - 1; i >= 0; i--) {
            ((RecordSink) forgotten.get(i)).onForgotten();
        }
        forgotten.clear();
    }
}

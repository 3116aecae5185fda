package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * The result of measuring a layout: its size and how it places what it measured. It is the first
 * commit's {@link SessionStore} (size() the width, getCount() the height, getMap() the alignment
 * lines, reset() placing the children), which is what coordinators read.
 */
public interface MeasureResult extends cr0, MeasureOutcome {
    int getWidth();

    int getHeight();

    void placeChildren();

    @Override
    default int size() {
        return getWidth();
    }

    @Override
    default int getCount() {
        return getHeight();
    }

    @Override
    default void reset() {
        placeChildren();
    }

    @Override
    default Map getMap() {
        return Collections.emptyMap();
    }
}

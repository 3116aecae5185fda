package unnamed;

import java.util.List;

/** How a layout node measures its children (Measurables) and sizes and places them. */
public interface MeasurePolicy {
    SessionStore measure(MeasureScope scope, List measurables, long constraints);
}

package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * How a layout node measures its children (Measurables) and sizes and places them. Its intrinsic
 * sizes are, unless it says otherwise, the size it measures to with each child at its intrinsic size
 * (the scope being the coordinator, a MeasureScope, asking).
 */
public interface MeasurePolicy {
    SessionStore measure(MeasureScope scope, List measurables, long constraints);

    default int minIntrinsicWidth(LayoutModifierNode scope, List measurables, int height) {
        return measure((MeasureScope) scope, intrinsics(measurables, false, true), IntrinsicMeasurable.bound(true, height)).size();
    }

    default int maxIntrinsicWidth(LayoutModifierNode scope, List measurables, int height) {
        return measure((MeasureScope) scope, intrinsics(measurables, true, true), IntrinsicMeasurable.bound(true, height)).size();
    }

    default int minIntrinsicHeight(LayoutModifierNode scope, List measurables, int width) {
        return measure((MeasureScope) scope, intrinsics(measurables, false, false), IntrinsicMeasurable.bound(false, width)).getCount();
    }

    default int maxIntrinsicHeight(LayoutModifierNode scope, List measurables, int width) {
        return measure((MeasureScope) scope, intrinsics(measurables, true, false), IntrinsicMeasurable.bound(false, width)).getCount();
    }

    private static List<Measurable> intrinsics(List measurables, boolean max, boolean width) {
        List<Measurable> list = new ArrayList<>();
        for (Object measurable : measurables) {
            list.add(new IntrinsicMeasurable((Measurable) measurable, max, width));
        }
        return list;
    }
}

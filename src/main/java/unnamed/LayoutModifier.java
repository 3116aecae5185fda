package unnamed;

/**
 * A modifier node that measures and places the content it wraps (measurable) itself. Its
 * intrinsic sizes are, unless it says otherwise, the size it measures to around the content's
 * intrinsic size.
 */
public interface LayoutModifier {
    SessionStore measure(MeasureScope scope, Measurable measurable, long constraints);

    default int minIntrinsicWidth(IntrinsicContext scope, Measurable measurable, int height) {
        return measure(scope, new IntrinsicMeasurable(measurable, false, true), IntrinsicMeasurable.bound(true, height)).size();
    }

    default int maxIntrinsicWidth(IntrinsicContext scope, Measurable measurable, int height) {
        return measure(scope, new IntrinsicMeasurable(measurable, true, true), IntrinsicMeasurable.bound(true, height)).size();
    }

    default int minIntrinsicHeight(IntrinsicContext scope, Measurable measurable, int width) {
        return measure(scope, new IntrinsicMeasurable(measurable, false, false), IntrinsicMeasurable.bound(false, width)).getCount();
    }

    default int maxIntrinsicHeight(IntrinsicContext scope, Measurable measurable, int width) {
        return measure(scope, new IntrinsicMeasurable(measurable, true, false), IntrinsicMeasurable.bound(false, width)).getCount();
    }
}

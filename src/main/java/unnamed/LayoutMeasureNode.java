package unnamed;

/**
 * A layout modifier measuring in a {@link MeasureContext} a {@link MeasurableChild}; the
 * {@link LayoutModifier} calls come here, intrinsic ones included.
 */
public interface LayoutMeasureNode extends LayoutModifier {
    MeasureOutput measure(MeasureContext scope, MeasurableChild measurable, long constraints);

    @Override
    default SessionStore measure(MeasureScope scope, Measurable measurable, long constraints) {
        return measure((MeasureContext) scope, MeasurableChild.of(measurable), constraints);
    }

    @Override
    default int minIntrinsicWidth(IntrinsicContext scope, Measurable measurable, int height) {
        return minIntrinsicWidth(scope, MeasurableChild.of(measurable), height);
    }

    @Override
    default int maxIntrinsicWidth(IntrinsicContext scope, Measurable measurable, int height) {
        return maxIntrinsicWidth(scope, MeasurableChild.of(measurable), height);
    }

    @Override
    default int minIntrinsicHeight(IntrinsicContext scope, Measurable measurable, int width) {
        return minIntrinsicHeight(scope, MeasurableChild.of(measurable), width);
    }

    @Override
    default int maxIntrinsicHeight(IntrinsicContext scope, Measurable measurable, int width) {
        return maxIntrinsicHeight(scope, MeasurableChild.of(measurable), width);
    }

    default int minIntrinsicWidth(IntrinsicContext scope, MeasurableChild measurable, int height) {
        return LayoutModifier.super.minIntrinsicWidth(scope, (Measurable) measurable, height);
    }

    default int maxIntrinsicWidth(IntrinsicContext scope, MeasurableChild measurable, int height) {
        return LayoutModifier.super.maxIntrinsicWidth(scope, (Measurable) measurable, height);
    }

    default int minIntrinsicHeight(IntrinsicContext scope, MeasurableChild measurable, int width) {
        return LayoutModifier.super.minIntrinsicHeight(scope, (Measurable) measurable, width);
    }

    default int maxIntrinsicHeight(IntrinsicContext scope, MeasurableChild measurable, int width) {
        return LayoutModifier.super.maxIntrinsicHeight(scope, (Measurable) measurable, width);
    }
}

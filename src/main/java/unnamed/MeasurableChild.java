package unnamed;

/** A measurable whose measuring gives a {@link MeasuredItem}: layout nodes and coordinators. */
public interface MeasurableChild extends Measurable {
    @Override
    MeasuredItem measure(long constraints);

    /** measurable itself when it is one, else a view of it (whose placeables are MeasuredItems). */
    static MeasurableChild of(Measurable measurable) {
        if (measurable instanceof MeasurableChild) {
            return (MeasurableChild) measurable;
        }
        return new MeasurableChild() {
            @Override
            public MeasuredItem measure(long constraints) {
                return (MeasuredItem) measurable.measure(constraints);
            }

            @Override
            public int minIntrinsicWidth(int height) {
                return measurable.minIntrinsicWidth(height);
            }

            @Override
            public int maxIntrinsicWidth(int height) {
                return measurable.maxIntrinsicWidth(height);
            }

            @Override
            public int minIntrinsicHeight(int width) {
                return measurable.minIntrinsicHeight(width);
            }

            @Override
            public int maxIntrinsicHeight(int width) {
                return measurable.maxIntrinsicHeight(width);
            }

            @Override
            public Object getParentData() {
                return measurable.getParentData();
            }
        };
    }
}

/*
 * A one-argument function that stores its Integer argument into the target counter and returns
 * UnitValue.INSTANCE. Both index branches do the same thing.
 */
package unnamed;

public final class IndexedInvoker implements UnaryFunction {
    public final int index;
    public final MutableCounter target;

    public IndexedInvoker(MutableCounter mutableCounter, int i) {
        this.index = i;
        this.target = mutableCounter;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        UnitValue unit = UnitValue.INSTANCE;
        MutableCounter counter = this.target;
        // A non-Integer argument throws ClassCastException, and a null argument fails when it is
        // unboxed.
        int intValue = (Integer) obj;
        switch (i) {
            case 0:
                counter.setValue(intValue);
                return unit;
            default:
                counter.setValue(intValue);
                return unit;
        }
    }
}

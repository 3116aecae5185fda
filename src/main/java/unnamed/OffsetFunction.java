package unnamed;

/**
 * A horizontal slide's offset (slideInHorizontally kind 13, slideOutHorizontally kind 14): from
 * the content's packed size (width high 32 bits) to the packed offset (x high 32 bits, y 0),
 * x being what offsetX gives for the width.
 */
public final class OffsetFunction implements UnaryFunction {
    public final int kind;
    public final UnaryFunction offsetX;

    public OffsetFunction(int kind, UnaryFunction offsetX) {
        this.kind = kind;
        this.offsetX = offsetX;
    }

    @Override
    public Object invoke(Object size) {
        int width = (int) (((Long) size).longValue() >> 32);
        int x = ((Integer) offsetX.invoke(width)).intValue();
        return Long.valueOf((long) x << 32);
    }
}

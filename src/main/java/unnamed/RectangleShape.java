package unnamed;

/** Compose's RectangleShape: the whole size as a rectangle. */
public final class RectangleShape implements CornerShape {
    public static final RectangleShape INSTANCE = new RectangleShape();

    @Override
    public MeasuredContent measure(long size, MeasureInput layoutDirection, ContextHolder density) {
        return new MeasuredContent(new BoundsRect(0.0f, 0.0f, Float.intBitsToFloat((int) (size >> 32)),
                Float.intBitsToFloat((int) size)));
    }

    @Override
    public String toString() {
        return "RectangleShape";
    }
}

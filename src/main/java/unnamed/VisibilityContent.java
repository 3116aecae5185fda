package unnamed;

/**
 * A vertical slide's offset (slideInVertically kind 1, slideOutVertically kind 2): from the
 * content's packed size (height low 32 bits) to the packed offset (x 0, y low 32 bits), y being
 * what offsetY gives for the height.
 */
public final class VisibilityContent implements UnaryFunction {
    public final UnaryFunction offsetY;
    public final int kind;

    public VisibilityContent(UnaryFunction offsetY, int kind) {
        this.offsetY = offsetY;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object size) {
        int height = (int) ((Long) size).longValue();
        int y = ((Integer) offsetY.invoke(height)).intValue();
        return Long.valueOf(y & 0xFFFFFFFFL);
    }
}

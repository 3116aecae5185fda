package unnamed;

/**
 * The slide distance of animated content, from the full width: kind 1 (entering) gives
 * direction times the width, kind 2 (leaving) the opposite, so new content comes in from the
 * side the old content leaves toward.
 */
public final class SlideOffset implements UnaryFunction {
    public final int direction;
    public final int kind;

    public SlideOffset(int direction, int kind) {
        this.direction = direction;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object fullWidth) {
        int width = ((Integer) fullWidth).intValue();
        return kind == 1 ? direction * width : -direction * width;
    }
}

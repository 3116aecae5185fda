package unnamed;

/** The kinds of pointer a change comes from, as ints: 0 unknown, 1 touch, 2 mouse, 3 stylus, 4 eraser. */
public final class PointerType {
    public static final int UNKNOWN = 0;
    public static final int TOUCH = 1;
    public static final int MOUSE = 2;
    public static final int STYLUS = 3;
    public static final int ERASER = 4;

    private PointerType() {
    }

    public static String nameOf(int type) {
        switch (type) {
            case TOUCH:
                return "Touch";
            case MOUSE:
                return "Mouse";
            case STYLUS:
                return "Stylus";
            case ERASER:
                return "Eraser";
            default:
                return "Unknown";
        }
    }

    /** The type of a MotionEvent tool type. */
    public static int fromToolType(int toolType) {
        switch (toolType) {
            case android.view.MotionEvent.TOOL_TYPE_FINGER:
                return TOUCH;
            case android.view.MotionEvent.TOOL_TYPE_MOUSE:
                return MOUSE;
            case android.view.MotionEvent.TOOL_TYPE_STYLUS:
                return STYLUS;
            case android.view.MotionEvent.TOOL_TYPE_ERASER:
                return ERASER;
            default:
                return UNKNOWN;
        }
    }
}

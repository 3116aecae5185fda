package unnamed;

/** The platform canvas under a draw scope's canvas. */
public final class CanvasUtils {
    private CanvasUtils() {
    }

    /** The android.graphics.Canvas that canvas draws on. */
    public static android.graphics.Canvas getNativeCanvas(DrawCanvas canvas) {
        return ((AndroidDrawCanvas) canvas).nativeCanvas;
    }
}

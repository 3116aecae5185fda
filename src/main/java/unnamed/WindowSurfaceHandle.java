package unnamed;

/** An EGL surface a renderer draws on: swap its buffers, check it, make it current with its viewport, release it. */
public interface WindowSurfaceHandle {
    void swapBuffers();

    boolean isValid();

    void setViewport();

    void release();
}

package unnamed;

/** An EGL frame buffer configuration (android.opengl or javax.microedition.khronos.egl), as handle. */
public final class EglConfig {
    public final Object handle;

    public EglConfig(Object handle) {
        this.handle = handle;
    }
}

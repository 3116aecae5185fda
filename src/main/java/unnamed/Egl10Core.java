package unnamed;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

/** An EGL10 display, RGBA8888 configuration and OpenGL ES context of version glVersion, which surfaces are made current with. */
public final class Egl10Core {
    private static final int EGL_CONTEXT_CLIENT_VERSION = 0x3098;
    private static final int EGL_OPENGL_ES2_BIT = 4;

    public final int glVersion;
    public final EGL10 egl;
    public final EGLDisplay display;
    public final EglConfig eglConfig;
    public final EGLContext context;

    public Egl10Core(int glVersion) {
        this.glVersion = glVersion;
        egl = (EGL10) EGLContext.getEGL();
        display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
        if (!egl.eglInitialize(display, new int[2])) {
            throw new RuntimeException("eglInitialize failed error=" + egl.eglGetError());
        }
        int[] attributes = {EGL10.EGL_RED_SIZE, 8, EGL10.EGL_GREEN_SIZE, 8, EGL10.EGL_BLUE_SIZE, 8, EGL10.EGL_ALPHA_SIZE, 8,
                EGL10.EGL_RENDERABLE_TYPE, glVersion >= 2 ? EGL_OPENGL_ES2_BIT : 1, EGL10.EGL_NONE};
        EGLConfig[] configs = new EGLConfig[1];
        int[] count = new int[1];
        if (!egl.eglChooseConfig(display, attributes, configs, 1, count) || count[0] == 0) {
            throw new RuntimeException("eglChooseConfig failed error=" + egl.eglGetError());
        }
        eglConfig = new EglConfig(configs[0]);
        context = egl.eglCreateContext(display, configs[0], EGL10.EGL_NO_CONTEXT, new int[]{EGL_CONTEXT_CLIENT_VERSION, glVersion, EGL10.EGL_NONE});
    }

    /** Makes surface current for drawing and reading. */
    public void makeCurrent(EGLSurface surface) {
        if (!egl.eglMakeCurrent(display, surface, surface, context)) {
            throw new RuntimeException("eglMakeCurrent failed error=" + egl.eglGetError());
        }
    }

    /** Unbinds the current surface before one is destroyed. */
    public void prepareRelease() {
        egl.eglMakeCurrent(display, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
    }

    public static int surfaceWidth(Egl10Core core, EGLSurface surface) {
        return query(core, surface, EGL10.EGL_WIDTH);
    }

    public static int surfaceHeight(Egl10Core core, EGLSurface surface) {
        return query(core, surface, EGL10.EGL_HEIGHT);
    }

    private static int query(Egl10Core core, EGLSurface surface, int what) {
        int[] value = new int[1];
        core.egl.eglQuerySurface(core.display, surface, what, value);
        return value[0];
    }

    /** An offscreen surface of width by height. */
    public static EGLSurface createPbufferSurface(Egl10Core core, int width, int height) {
        int[] attributes = {EGL10.EGL_WIDTH, width, EGL10.EGL_HEIGHT, height, EGL10.EGL_NONE};
        return core.egl.eglCreatePbufferSurface(core.display, (EGLConfig) core.eglConfig.handle, attributes);
    }
}

package unnamed;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;

/** An EGL14 display, RGBA8888 configuration and OpenGL ES context of version glVersion, which surfaces are made current with. */
public final class Egl14Core {
    public final int glVersion;
    public final EGLDisplay display;
    public final EglConfig eglConfig;
    public final EGLContext context;

    public Egl14Core(int glVersion) {
        this.glVersion = glVersion;
        display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        int[] version = new int[2];
        if (!EGL14.eglInitialize(display, version, 0, version, 1)) {
            throw new RuntimeException("eglInitialize failed error=" + EGL14.eglGetError());
        }
        int[] attributes = {EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8, EGL14.EGL_ALPHA_SIZE, 8,
                EGL14.EGL_RENDERABLE_TYPE, glVersion >= 2 ? EGL14.EGL_OPENGL_ES2_BIT : 1, EGL14.EGL_NONE};
        EGLConfig[] configs = new EGLConfig[1];
        int[] count = new int[1];
        if (!EGL14.eglChooseConfig(display, attributes, 0, configs, 0, 1, count, 0) || count[0] == 0) {
            throw new RuntimeException("eglChooseConfig failed error=" + EGL14.eglGetError());
        }
        eglConfig = new EglConfig(configs[0]);
        context = EGL14.eglCreateContext(display, configs[0], EGL14.EGL_NO_CONTEXT, new int[]{EGL14.EGL_CONTEXT_CLIENT_VERSION, glVersion, EGL14.EGL_NONE}, 0);
    }

    /** Makes surface current for drawing and reading. */
    public void makeCurrent(EGLSurface surface) {
        if (!EGL14.eglMakeCurrent(display, surface, surface, context)) {
            throw new RuntimeException("eglMakeCurrent failed error=" + EGL14.eglGetError());
        }
    }

    /** Unbinds the current surface before one is destroyed. */
    public void prepareRelease() {
        EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
    }

    public static int surfaceWidth(Egl14Core core, EGLSurface surface) {
        return query(core, surface, EGL14.EGL_WIDTH);
    }

    public static int surfaceHeight(Egl14Core core, EGLSurface surface) {
        return query(core, surface, EGL14.EGL_HEIGHT);
    }

    private static int query(Egl14Core core, EGLSurface surface, int what) {
        int[] value = new int[1];
        EGL14.eglQuerySurface(core.display, surface, what, value, 0);
        return value[0];
    }

    /** An offscreen surface of width by height. */
    public static EGLSurface createPbufferSurface(Egl14Core core, int width, int height) {
        int[] attributes = {EGL14.EGL_WIDTH, width, EGL14.EGL_HEIGHT, height, EGL14.EGL_NONE};
        return EGL14.eglCreatePbufferSurface(core.display, (EGLConfig) core.eglConfig.handle, attributes, 0);
    }
}

/*
 * Immutable holder that carries one EGLContext as a GlHolderBase subtype.
 */
package unnamed;

import android.opengl.EGLContext;

public final class EglContextHolder extends GlHolderBase {
    public final EGLContext eglContext;

    public EglContextHolder(EGLContext eglContext) {
        this.eglContext = eglContext;
    }
}

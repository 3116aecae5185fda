package unnamed;

/** Base of the holders of EGL objects used by the preview renderer. */
public abstract class GlHolderBase {
}

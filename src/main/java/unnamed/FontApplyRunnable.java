package unnamed;

/**
 * Runs on the main thread when a font request ends with a failure code: the view keeps the
 * typeface it has, as AppCompat's text helper does when a font cannot be retrieved.
 */
public final class FontApplyRunnable implements Runnable {
    public final TypefaceApplier applier;
    public final int code;

    public FontApplyRunnable(TypefaceApplier applier, int code) {
        this.applier = applier;
        this.code = code;
    }

    @Override
    public void run() {
    }
}

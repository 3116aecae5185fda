package unnamed;

/** The default value factories of composition locals; kind 0 gives the default text style. */
public final class LocalDefaultLambda implements ClickHandler {
    public final int kind;

    public LocalDefaultLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object call() {
        switch (kind) {
            default:
                return CaptureOptions.DEFAULT;
        }
    }
}

package unnamed;

/** Default value factories; kind 29 gives the default shape scale. */
public final class ProviderLambda implements ClickHandler {
    public final int kind;

    public ProviderLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object call() {
        switch (kind) {
            default:
                return new FontWeightPalette();
        }
    }
}

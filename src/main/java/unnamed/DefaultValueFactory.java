package unnamed;

/** The default value of a composition local, by kind: 11 gives the default indication ({@link PressOverlay}). */
public final class DefaultValueFactory implements CancelSignal {
    public final int kind;

    public DefaultValueFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object call() {
        switch (kind) {
            case 11:
                return PressOverlay.INSTANCE;
            default:
                throw new IllegalStateException("no default for kind " + kind);
        }
    }
}

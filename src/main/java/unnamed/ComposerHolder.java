package unnamed;

/** Holds the composer whose slot table TaskDispatcher kind 4 searches. */
public final class ComposerHolder {
    public final Composer composer;

    public ComposerHolder(Composer composer) {
        this.composer = composer;
    }
}

package unnamed;

/** The composer's current frame: its scope and whether it may suspend. */
public final class ComposerFrame {
    public ComposerScope scope;
    public boolean flag;
}

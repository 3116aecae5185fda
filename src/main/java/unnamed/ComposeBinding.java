package unnamed;

/** A lazy layout's content as read at one version: its composable, its key function and the version. */
public final class ComposeBinding {
    public final ComposeLambda content;
    public final Function keys;
    public final int version;

    public ComposeBinding(ComposeLambda content, Function keys, int version) {
        this.content = content;
        this.keys = keys;
        this.version = version;
    }
}

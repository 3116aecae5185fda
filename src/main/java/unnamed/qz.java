package unnamed;

/**
 * Reaches the configured emoji processor.
 */
public abstract class qz {
    public static EmojiHelper a() {
        return EmojiHelper.getInstance();
    }
}

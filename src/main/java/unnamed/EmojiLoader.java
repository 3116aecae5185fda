package unnamed;

/**
 * Reaches the emoji processor to start loading its data.
 */
public abstract class EmojiLoader extends qz {
    public static boolean isReady() {
        return EmojiHelper.isConfigured();
    }

    public static EmojiHelper instance() {
        return EmojiHelper.getInstance();
    }
}

package unnamed;

/** The Rounded.Forum icon, built once by the settings menu and kept here. */
public final class ForumIconHolder {
    private ForumIconHolder() {
    }

    public static kd0 forum;
}

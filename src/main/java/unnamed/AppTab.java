package unnamed;

/** The shell's tabs under another name: the constants are {@link PageInfo}'s, so ordinals agree. */
public final class AppTab {
    public static final PageInfo Connect = PageInfo.Connect;
    public static final PageInfo Gallery = PageInfo.Gallery;
    public static final PageInfo Capture = PageInfo.Capture;
    public static final PageInfo Settings = PageInfo.Settings;

    private AppTab() {
    }

    public static PageInfo[] values() {
        return PageInfo.values();
    }
}

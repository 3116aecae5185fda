package unnamed;

/** Icons built once by the gallery viewer. */
public final class IconCache {
    /** The AutoMirrored.Rounded.ArrowBack icon of the viewer's back button. */
    public static ImageVector arrowBack;
    /** The queued mark of the viewer's export notice. */
    public static ImageVector queued;

    private IconCache() {
    }
}

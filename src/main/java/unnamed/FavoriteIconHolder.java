package unnamed;

/** The Rounded.Favorite icon, built once by the settings menu and kept here. */
public final class FavoriteIconHolder {
    private FavoriteIconHolder() {
    }

    public static kd0 favorite;
}

package unnamed;

/** The switch's sizes in dp (Material 3's): its track, its thumb and the thumb's padding. */
public final class Dimens {
    /** The track's width. */
    public static final float width = 52.0f;
    /** The track's height. */
    public static final float height = 32.0f;
    /** The thumb's diameter when checked or showing an icon. */
    public static final float inset = 24.0f;
    /** The thumb's diameter when unchecked. */
    public static final float padding = 16.0f;
    /** The gap between the checked thumb and the track's end. */
    public static final float trailing = (height - inset) / 2.0f;

    private Dimens() {
    }
}

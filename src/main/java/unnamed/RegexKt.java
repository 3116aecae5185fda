package unnamed;

/** Holder of statics; here the two-dimensional focus search. */
public final class RegexKt {
    private RegexKt() {
    }

    /** Searches focusParent's child targets beyond focusedBounds in direction (left, right, up, down). */
    public static boolean searchByBounds(int direction, FocusSearchFilter filter, ComparableFocusNode focusParent, RectBounds focusedBounds) {
        return FocusOwnerImpl.searchTwoDimensional(direction, filter, focusParent, focusedBounds);
    }

    /** The Rounded.Sort icon, built once by the gallery settings. */
    public static ColorPalette sortIcon;

    /** value sp as a packed TextUnit. */
    public static long textSize(double value) {
        return TextUnits.getSp(value);
    }

    /** value sp as a packed TextUnit. */
    public static long textSizeInt(int value) {
        return TextUnits.sp(value);
    }

    /** value sp as a packed TextUnit. */
    /** A text size of value sp ({@link TextUnits#sp}). */
    public static long sp(int value) {
        return TextUnits.sp(value);
    }
}

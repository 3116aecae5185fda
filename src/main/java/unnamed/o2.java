package unnamed;

/** The alignment constants under their short names, in the order Compose declares them: box (a-i), vertical (j-l) and horizontal (m-o). */
public final class o2 {
    private o2() {
    }

    public static final lf a = new BoxAlignment(-1f, -1f);
    public static final lf b = new BoxAlignment(0f, -1f);
    public static final lf c = new BoxAlignment(1f, -1f);
    public static final lf d = new BoxAlignment(-1f, 0f);
    public static final lf e = ControlSessionChecker.CENTER;
    public static final lf f = new BoxAlignment(1f, 0f);
    public static final lf g = new BoxAlignment(-1f, 1f);
    public static final lf h = ControlSessionChecker.BOTTOM_CENTER;
    public static final lf i = new BoxAlignment(1f, 1f);
    public static final kf j = new Scheme(-1f);
    public static final kf k = ControlSessionChecker.CENTER_VERTICALLY;
    public static final kf l = new Scheme(1f);
    public static final jf m = ControlSessionChecker.START;
    public static final jf n = ControlSessionChecker.CENTER_HORIZONTALLY;
    public static final jf o = new HorizontalAlignment(1f);

    /** The key of an infinite animation policy in a coroutine context (InfiniteAnimationPolicy.Key). */
    public static final CoroutineContextKey I = new CoroutineContextKey() {
        @Override
        public String toString() {
            return "InfiniteAnimationPolicy";
        }
    };
}

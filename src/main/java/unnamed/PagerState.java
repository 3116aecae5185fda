package unnamed;

/** A pager's state as its snapping reads it: the pages' layout, the viewport, the scroll position and the density. */
public abstract class PagerState {
    public Density density;

    /** The pages' axis and count. */
    public abstract PageLayout getLayoutInfo();

    /** The viewport's length along the axis, in px. */
    public abstract float viewportSize();

    /** The scroll position in pages (2.5 is half way from the third page to the fourth). */
    public abstract float scrollPosition();

    /** A pager's pages: the axis they run along and how many there are. */
    public static final class PageLayout {
        public final Orientation orientation;
        public final int pageCount;

        public PageLayout(Orientation orientation, int pageCount) {
            this.orientation = orientation;
            this.pageCount = pageCount;
        }
    }
}

package unnamed;

/** A modifier node that draws; it calls scope.drawContent() where the content goes. */
public interface ContentDrawer {
    /** By default {@link #onAnimationEnd}, its other name. */
    default void draw(DrawContentScope scope) {
        onAnimationEnd((DrawPoint) scope);
    }

    default void onAnimationEnd(DrawPoint scope) {
        draw(scope);
    }
}

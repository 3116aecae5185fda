package unnamed;

/** A modifier node that draws; it calls scope.drawContent() where the content goes. */
public interface ContentDrawer {
    void draw(DrawContentScope scope);
}

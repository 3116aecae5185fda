package unnamed;

/** Something that renders itself as composable content with the composer and changed bits. */
public interface ContentRenderer {
    void render(Composer composer, int changed);
}

package unnamed;

/** Something that shows its own content in the place a modifier gives it. */
public interface ContentHost {
    void Content(Modifier modifier, cq composer);
}

package unnamed;

/** The kind of a text style that createTextStyle builds. */
public interface xh {
}

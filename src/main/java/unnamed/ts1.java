package unnamed;

/** The spec of a text style that createTextStyle builds. */
public interface ts1 {
}

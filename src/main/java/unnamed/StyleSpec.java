package unnamed;

/**
 * One text style of a link's style bundle.
 */
public interface StyleSpec {
}

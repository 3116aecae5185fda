/*
 * Exposes whether scrolling is enabled and the object that holds the scroll state.
 */
package unnamed;

public interface Scrollable {
    boolean isEnabled();
    JobNodeList getScrollState();
}

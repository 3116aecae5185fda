/*
 * Declares an AppEventListener implementation that overrides nothing.
 */
package unnamed;

public final class NoOpEventListener implements AppEventListener {
}

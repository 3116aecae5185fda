/*
 * Five states for a preview: no connection, opening, previewing, paused, error.
 */
package unnamed;

public enum PreviewState {
    NoConnection,
    Opening,
    Previewing,
    Paused,
    Error
}

/*
 * Nine loading and connection states; ordinal() follows declaration order, from Preloading to
 * Error.
 */
package unnamed;

public enum LoadState {
    Preloading,
    Idle,
    Checking,
    Found,
    Connecting,
    Connected,
    WaitingPermission,
    NotFound,
    Error;

    private LoadState() {
    }
}

package unnamed;

/** Why a request to the update server failed (for example the server's HTTP code). */
public abstract class FailureReason {
}

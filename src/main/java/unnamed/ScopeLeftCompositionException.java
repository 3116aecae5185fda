/*
 * A cancellation exception whose message depends on kind: 1 selects the coroutine-scope wording,
 * and any other value selects the rememberCoroutineScope wording.
 */
package unnamed;

public final class ScopeLeftCompositionException extends ScopeCancellationException {
    public ScopeLeftCompositionException(int kind) {
        super(kind == 1 ? "The coroutine scope left the composition" : "rememberCoroutineScope left the composition", 1);
    }
}

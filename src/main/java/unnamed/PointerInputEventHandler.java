package unnamed;

/** The body of a pointer input modifier: a suspending function run in the node's pointer input scope. */
public interface PointerInputEventHandler {
    Object invoke(AliasInterface scope, ContinuationHandle continuation);
}

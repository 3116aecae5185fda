package unnamed;

/**
 * The composition locals in effect under another name, and the holder of the platform locals
 * the host provides: context, configuration and resources; a modifier node reads a local
 * through currentValueOf.
 */
public interface CompositionLocals extends LocalMap {
    StaticLocal LOCAL_CONTEXT = CompositionLocalsKt.LocalContext;
    ProvidableLocal localConfiguration = new ProvidableLocal(() -> {
        throw new IllegalStateException("CompositionLocal LocalConfiguration not present");
    });
    StaticLocal LOCAL_RESOURCES = new StaticLocal(() -> {
        throw new IllegalStateException("CompositionLocal LocalResources not present");
    });

    /** The local's value where the modifier node sits: read from its layout node's locals. */
    static Object currentValueOf(Object node, Object local) {
        return ((CompositionLocalMap) ((ModifierNode) node).layoutNode.compositionLocalMap).get(local);
    }
}

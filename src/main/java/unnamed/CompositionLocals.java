package unnamed;

/**
 * The composition locals in effect under another name, and the holder of the platform locals
 * the host provides: context, configuration and resources.
 */
public interface CompositionLocals extends LocalMap {
    StaticLocal LOCAL_CONTEXT = CompositionLocalsKt.LocalContext;
    ProvidableLocal localConfiguration = new ProvidableLocal(() -> {
        throw new IllegalStateException("CompositionLocal LocalConfiguration not present");
    });
    StaticLocal LOCAL_RESOURCES = new StaticLocal(() -> {
        throw new IllegalStateException("CompositionLocal LocalResources not present");
    });
}

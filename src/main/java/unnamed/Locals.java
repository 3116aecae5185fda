package unnamed;

/** The platform composition locals under the names the files read: the configuration and the context. */
public interface Locals extends CompositionLocals {
    Object LOCAL_KEY = localConfiguration;
    Object CONTEXT_KEY = LOCAL_CONTEXT;
}

package unnamed;

/**
 * Static helpers merged under one name; here reading a completed job's value from its state and materializing a node's modifier.
 */
public abstract class l4 {
    /** The value a completed job's state holds: the state itself, as states are stored unboxed. */
    public static final Object O(Object state) {
        return state;
    }

    /**
     * The modifier a layout node is given (materialized): with no composed modifiers here, the
     * modifier itself.
     */
    public static final rr0 F(cq composer, Modifier modifier) {
        return (rr0) modifier;
    }

    /** background of a packed colour in shape. */
    public static rr0 h(Modifier modifier, long color, MeasureFactory shape) {
        return ModifierChains.background(modifier, color, shape);
    }

    /** Collects flow into collector for a flattened caller ({@link oj1#k}). */
    public static Object i(Object flow, Object collector, Continuation continuation) {
        return oj1.k(flow, collector, continuation);
    }
    /**
     * current and incoming media items as one list, each name once (an incoming item replaces the
     * one known), newest or oldest first by capture date; replace: incoming is the whole list, so
     * items missing from it are dropped.
     */
    public static java.util.List<Object> mergeMediaItems(java.util.List<?> current, java.util.List<?> incoming, boolean newestFirst, boolean replace) {
        java.util.LinkedHashMap<String, Object> byName = new java.util.LinkedHashMap<>();
        if (!replace) {
            for (Object item : current) byName.put(((MediaItem) item).name, item);
        }
        for (Object item : incoming) byName.put(((MediaItem) item).name, item);
        java.util.List<Object> merged = new java.util.ArrayList<>(byName.values());
        java.util.Comparator<Object> byDate = java.util.Comparator.comparing(item -> ((MediaItem) item).dateInfo == null ? "" : ((MediaItem) item).dateInfo);
        merged.sort(newestFirst ? byDate.reversed() : byDate);
        return merged;
    }

    /** Whether a coroutine context's job is still active (a context without a job always is). */
    public static boolean D(CoroutineContext context) {
        return CoroutineUtils.isActive(context);
    }
}

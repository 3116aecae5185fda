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
}

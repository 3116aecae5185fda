package unnamed;

/** A mutable box holding one object, shared between a function and the lambdas it creates. */
public class FlowRef {
    public Object value;
}

package unnamed;

/** Marks a function object of any arity. */
public interface Callable extends FunctionBase {
}

package unnamed;

/** Marks a function object of any arity, as composable lambdas hold their content. */
public interface FunctionBase {
}

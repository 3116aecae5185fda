package unnamed;

/** A function object that tells its arity. */
public interface FunctionLike extends Callable {
    int getType();
}

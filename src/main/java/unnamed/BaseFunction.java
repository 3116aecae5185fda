package unnamed;

/** Marks a function object of any arity. */
public interface BaseFunction extends Callable {
}

package unnamed;

/** A function object of any arity, before the caller casts it to the arity it calls. */
public interface Action extends Callable {
}

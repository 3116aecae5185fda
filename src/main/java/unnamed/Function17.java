package unnamed;

/** Marks a function of 17 arguments. */
public interface Function17 extends Callable {
}

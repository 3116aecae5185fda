package unnamed;

/** Marks a function of 10 arguments. */
public interface Function10 extends Callable {
}

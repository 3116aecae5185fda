package unnamed;

/** Marks a function of 14 arguments. */
public interface Function14 extends Callable {
}

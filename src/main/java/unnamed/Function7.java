package unnamed;

/** Marks a function of 7 arguments. */
public interface Function7 extends Callable {
}

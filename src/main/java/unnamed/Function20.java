package unnamed;

/** Marks a function of 20 arguments. */
public interface Function20 extends Callable {
}

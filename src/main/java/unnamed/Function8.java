package unnamed;

/** Marks a function of 8 arguments. */
public interface Function8 extends Callable {
}

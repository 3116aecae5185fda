package unnamed;

/** Marks a function of 19 arguments. */
public interface Function19 extends Callable {
}

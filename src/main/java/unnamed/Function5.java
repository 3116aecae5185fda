package unnamed;

/** Marks a function of 5 arguments. */
public interface Function5 extends Callable {
}

package unnamed;

/** Marks a function of 9 arguments. */
public interface Function9 extends Callable {
}

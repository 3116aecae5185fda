package unnamed;

/** Marks a function of 6 arguments. */
public interface Function6 extends Callable {
}

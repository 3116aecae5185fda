package unnamed;

/** Marks a function of 13 arguments. */
public interface Function13 extends Callable {
}

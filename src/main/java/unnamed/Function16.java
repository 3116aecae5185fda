package unnamed;

/** Marks a function of 16 arguments. */
public interface Function16 extends Callable {
}

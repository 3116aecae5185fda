package unnamed;

/** Marks a function of 15 arguments. */
public interface Function15 extends Callable {
}

package unnamed;

/** A setter of a layout node's property under its short name ({@link sp}'s c to f are the ones). */
public interface m7 extends Key {
}

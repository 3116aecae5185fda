package unnamed;

/** What a layout tree is attached to, under its short name; every {@link Owner} is one. */
public interface x3 {
}

package unnamed;

/** Something that drops what it holds when its owner is cleared. */
public interface Clearable {
    void clear();
}

package unnamed;

/** Something that holds a layout; a marker type the files cast to. */
public interface LayoutHolder {
}

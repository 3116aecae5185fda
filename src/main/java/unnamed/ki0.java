package unnamed;

/** Layout coordinates under their short name; the coordinates of a layout implement this, the lowest of their names. */
public interface ki0 extends UpdateEvent {
}

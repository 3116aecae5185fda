package unnamed;

/** A modifier that takes the pointer input of its layout node itself, as a view's touch handling does. */
public interface TouchSource extends rr0 {
}

package unnamed;

/** A measured piece of layout under another name, between {@link y41} and {@link Placeable}. */
public abstract class PlaceableChild extends y41 {
}

package unnamed;

/** A measured piece of layout, {@link Placeable} under another name. */
public abstract class MeasuredItem extends PlaceableItem {
}

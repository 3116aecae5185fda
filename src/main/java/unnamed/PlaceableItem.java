package unnamed;

/** A measured piece of layout, {@link Placeable} under another name (a {@link MeasuredItem} is one). */
public abstract class PlaceableItem extends MeasuredPlaceable {
}

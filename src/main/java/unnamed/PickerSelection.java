package unnamed;

/** A setting dialog's picked point, under the name its item content casts the cell's value to; {@link PointJ} is one. */
public interface PickerSelection {
}

package unnamed;

/** A picked point handed through the settings content to its composable; nothing reads its members. */
public final class PointJ implements PickerSelection {
}

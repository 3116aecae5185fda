package unnamed;

/** Something a layout can measure under another name, between {@link wq0} and {@link Measurable}. */
public interface MeasurableChild extends wq0 {
}

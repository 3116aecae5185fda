package unnamed;

/** A state holding an animated Float; read with getValue(). */
public interface AnimatedFloat extends StateValue<Float> {
}

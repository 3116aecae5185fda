package unnamed;

/** Compose's Shape under the name some screens give it; CornerShape and every shape here are ones. */
public interface Shape extends MeasureFactory {
}

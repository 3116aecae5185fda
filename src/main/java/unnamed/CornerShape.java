package unnamed;

/**
 * Compose's Shape under the name the screens give it; the shape interface itself is MeasureFactory.
 */
public interface CornerShape extends Shape {
}

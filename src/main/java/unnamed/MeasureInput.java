package unnamed;

/**
 * The layout direction under the name the shape interface gives it; LayoutDirection is the one kind.
 */
public interface MeasureInput {
}

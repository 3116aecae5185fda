package unnamed;

/** A brush that paints a gradient of colours ({@link ColorGradient} is one). */
public interface GradientBrush extends Brush {
}

package unnamed;

import java.util.List;

/** Gradient brushes under the names the glow drawing calls ({@link Brushes}). */
public final class Gradients {
    private Gradients() {
    }

    /** The colours from startY down to endY ({@link Brushes#verticalGradient}). */
    public static GradientBrush verticalGradient(List colors, float startY, float endY, int mask) {
        return Brushes.verticalGradient(colors, startY, endY, mask);
    }

    /** The colours from start to end ({@link Brushes#linearGradient}). */
    public static GradientBrush linearGradient(List colors, long start, long end) {
        return Brushes.linearGradient(colors, start, end);
    }
}

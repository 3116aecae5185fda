package unnamed;

/**
 * Compose's Brush under the name the drawing files give it; every brush is an AnimationFactory,
 * which holds the behaviour.
 */
public interface Brush {
    void applyTo(float alpha, long size, PaintHolder paint);
}

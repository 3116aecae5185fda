package unnamed;

/** Maps an animation's time fraction (0 to 1) to its value fraction. */
public interface EasingCurve {
    float ease(float fraction);
}

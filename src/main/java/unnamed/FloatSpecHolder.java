package unnamed;

/** An animation spec of a float value, as animateFloat takes it. */
public interface FloatSpecHolder extends AnimationSpec {
}

package unnamed;

/** A duration-based animation spec (Compose's TweenSpec / DurationBasedAnimationSpec); {@link RenderKey} is the tween. */
public interface TimedSpec extends AnimationSpec {
}

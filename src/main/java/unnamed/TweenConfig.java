package unnamed;

/** A tween's animation spec under the name its callers hold it by; every {@link RenderKey} (tween) is one. */
public interface TweenConfig extends AnimationSpec {
}

package unnamed;

/** The scope a selection's animations run in. */
public class AnimationScope {
}

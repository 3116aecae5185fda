package unnamed;

/** An animation spec, AnimationSpec under the name Creator extends (create and vectorize are its one call). */
public interface Provider extends AnimationSpec {
}

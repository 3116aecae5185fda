/*
 * Holds one shared RenderKey built from 15, 0 and TweenDefaults.defaultEasing.
 */
package unnamed;

/** 默认参数集合。 */
public abstract class SpecDefaults {
    public static final RenderKey defaultSpec = new RenderKey(
            15, 0, TweenDefaults.defaultEasing
    );

}

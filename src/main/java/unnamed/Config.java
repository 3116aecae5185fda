package unnamed;

/** An animation vector, {@link AnimationVector} under another name. */
public abstract class Config extends AnimationVector {
}

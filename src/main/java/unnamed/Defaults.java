package unnamed;

/**
 * The shared empty tint, with neither a list nor a mode set.
 */
public abstract class Defaults {
    public static final TintHolder value = new TintHolder();
}

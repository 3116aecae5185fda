package unnamed;

/**
 * View state read before a helper works on a view: the default state, 0.
 */
public abstract class ViewStates {
    public static final int DEFAULT = 0;
    public static final int value = DEFAULT;
}

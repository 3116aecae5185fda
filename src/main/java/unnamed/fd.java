package unnamed;

/** {@link Spacing} (children space dp apart, the group placed by alignment) under its short name. */
public final class fd extends Spacing {
    public fd(float space, boolean rtlMirror, Function2 alignment) {
        super(space, rtlMirror, alignment);
    }
}

package unnamed;

/** {@link Spacing} under another name. */
public final class SpacerParams extends Spacing {
    public SpacerParams(float space, boolean rtlMirror, Function2 alignment) {
        super(space, rtlMirror, alignment);
    }
}

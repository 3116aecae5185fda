package unnamed;

/** {@link Spacing} under another name. */
public final class SpacedArrangement extends Spacing {
    public SpacedArrangement(float space, boolean rtlMirror, Function2 alignment) {
        super(space, rtlMirror, alignment);
    }
}

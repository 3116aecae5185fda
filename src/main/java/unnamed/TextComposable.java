package unnamed;

/** {@link TextPrimitive}'s text under the name the viewer calls. */
public final class TextComposable extends TextPrimitive {
    private TextComposable() {
    }
}

package unnamed;

/** Row and column child modifiers under the name the viewer calls. */
public final class LayoutModifiers {
    private LayoutModifiers() {
    }

    /** weight(1f): the child takes the room its siblings leave. */
    public static WeightFillElement weighted() {
        return new WeightFillElement(1f, true);
    }
}

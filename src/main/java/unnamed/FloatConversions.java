package unnamed;

/** The converter between a Float and the one-float animation vector an animation runs on. */
public final class FloatConversions {
    public static final ListenerPair floatConverter = new ListenerPair(
            value -> new SingleValueVector((Float) value),
            vector -> ((SingleValueVector) vector).value);

    private FloatConversions() {
    }
}

package unnamed;

/** {@link TextDecoration} under the name its saver restores it by. */
public final class DecorationValue extends TextDecoration {
    public DecorationValue(int mask) {
        super(mask);
    }
}

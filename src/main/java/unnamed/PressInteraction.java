package unnamed;

/**
 * A press interaction: a Press at a position (local to the node, packed floats), then the Release
 * or Cancel that ends it, which holds the Press it ends.
 */
public final class PressInteraction {
    public static final int PRESS = 0;
    public static final int RELEASE = 1;
    public static final int CANCEL = 2;

    public final int kind;
    public final long pressPosition;
    /** The Press this Release or Cancel ends; the Press itself for a Press. */
    public final PressInteraction press;

    private PressInteraction(int kind, long pressPosition, PressInteraction press) {
        this.kind = kind;
        this.pressPosition = pressPosition;
        this.press = press == null ? this : press;
    }

    public static PressInteraction press(long position) {
        return new PressInteraction(PRESS, position, null);
    }

    public static PressInteraction release(PressInteraction press) {
        return new PressInteraction(RELEASE, press.pressPosition, press);
    }

    public static PressInteraction cancel(PressInteraction press) {
        return new PressInteraction(CANCEL, press.pressPosition, press);
    }

    @Override
    public String toString() {
        return (kind == PRESS ? "Press" : kind == RELEASE ? "Release" : "Cancel") + "(pressPosition=" + Offset.format(pressPosition) + ")";
    }
}

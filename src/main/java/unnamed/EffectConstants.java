package unnamed;

/** A flag the overscroll factory reads before looking up its locals (no flag set). */
public final class EffectConstants {
    public static final int FLAG = 0;

    private EffectConstants() {
    }
}

package unnamed;

/**
 * Statics of androidx.collection's int-to-object maps; a is the shared empty map.
 */
public final class tf0 {
    public static final iv0 a = new iv0(0);

    private tf0() {
    }
}

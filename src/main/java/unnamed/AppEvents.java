package unnamed;

/** App-wide events the shell follows: countFlow counts requests to show the gallery (a positive count opens its tab). */
public final class AppEvents {
    public static final rm1 countFlow = EffectRunner.newState(0);

    private AppEvents() {
    }
}

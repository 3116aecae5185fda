package unnamed;

/** The state tokens in use. */
public final class StateTokens {
    public static final StateToken DEFAULT = new StateToken();
}

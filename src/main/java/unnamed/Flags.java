package unnamed;

/** Whether analytics is on: set once the user has accepted the privacy notice and the SDK is initialised (both names, one value). */
public final class Flags {
    public static volatile boolean enabled;
    public static volatile boolean analyticsEnabled;

    private Flags() {
    }
}

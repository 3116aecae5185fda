package unnamed;

/** The layout node's companion under its short name: its constructor and setters are {@link sp}'s. */
public final class tp {
    public static final tp P = new tp();

    private tp() {
    }
}

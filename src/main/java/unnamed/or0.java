package unnamed;

/** The empty modifier under its short name. */
public final class or0 extends Colors {
    public static final or0 a = new or0();
}

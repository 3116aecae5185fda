package unnamed;

/** The empty modifier under another name. */
public class Colors extends ModifierRoot {
    public static final Colors INSTANCE = new Colors();
    public static final Colors instance = INSTANCE;
    public static final Colors empty = INSTANCE;
    public static final Colors companion = INSTANCE;
}

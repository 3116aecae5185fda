package unnamed;

/** The empty modifier under another name. */
public class ModifierRoot extends ModifierCompanion {
    public static final ModifierRoot INSTANCE = new ModifierRoot();
}

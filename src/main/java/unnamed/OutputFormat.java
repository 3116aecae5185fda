package unnamed;

/** A UI modifier, {@link Modifier} under another name. */
public interface OutputFormat extends Modifier {
    OutputFormat instance = new ModifierCompanion();
}

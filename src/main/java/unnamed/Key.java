package unnamed;

/** A setter of a layout node's property under another name ({@link sp}'s c to f are the ones). */
public interface Key extends ModifierKey {
    /** The body of {@link SpringDefaults#defaultSpring}: no caller gives it content, so it shows nothing. */
    Function2 content = (composer, changed) -> Unit.INSTANCE;
}

package unnamed;

/** A UI modifier, {@link Modifier} under another name. */
public interface UiModifier extends OutputFormat {
}

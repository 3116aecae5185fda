package unnamed;

/** The composer under another name; {@link Composer} is one. */
public abstract class UiComposer extends cq {
}

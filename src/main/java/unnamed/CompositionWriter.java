package unnamed;

/** The composer under another name; {@link Composer} is one. */
public abstract class CompositionWriter extends UiComposer {
}

package unnamed;

/** The composition a host view shows: the runtime's Composition, given content and disposed. */
public final class CompositionHandle {
    public final androidx.compose.runtime.Composition real;

    public CompositionHandle(androidx.compose.runtime.Composition real) {
        this.real = real;
    }

    /** Composes content into the composition, replacing what it showed. */
    public void setContent(kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit> content) {
        real.setContent(content);
    }

    /** Ends the composition: its nodes are removed and its remembered values forgotten. */
    public void dispose() {
        real.dispose();
    }
}

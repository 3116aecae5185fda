package unnamed;

/** The composer under another name; {@link Composer} is one. */
public abstract class UiComposer extends cq {

    /** {@link #end} under the name the gallery rows call: ends the current node (isNode) or replace group. */
    public void endReplaceGroup(boolean isNode) {
        end(isNode);
    }
}

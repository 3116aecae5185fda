package unnamed;

/** A media list's item provider: its state, content, item and key map. */
public final class MediaSelection {
    public final Controller controller;
    public final Selection selection;
    public final MediaItem item;
    public final KeyIndexMap keys;

    public MediaSelection(Controller controller, Selection selection, MediaItem item, KeyIndexMap keys) {
        this.controller = controller;
        this.selection = selection;
        this.item = item;
        this.keys = keys;
    }
}

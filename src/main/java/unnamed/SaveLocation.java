package unnamed;

/** Where exports are saved, as Settings shows it: a label and the folder's path. */
public final class SaveLocation {
    public final String label;
    public final String path;

    public SaveLocation(String label, String path) {
        this.label = label;
        this.path = path;
    }
}

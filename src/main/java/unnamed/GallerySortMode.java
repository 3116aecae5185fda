package unnamed;

/** The order the gallery lists a camera's photos in, as Settings offers it: a label and a summary. */
public enum GallerySortMode {
    NewestFirst("最新在前", "按拍摄时间从新到旧"),
    OldestFirst("最早在前", "按拍摄时间从旧到新");

    public final String label;
    public final String summary;

    GallerySortMode(String label, String summary) {
        this.label = label;
        this.summary = summary;
    }
}

package unnamed;

/** The control page's preview input: the camera's wireless live view or an HDMI capture card. */
public enum PreviewSource {
    Wireless("无线"),
    Hdmi("HDMI");

    /** Shown before " 输入" in the preview's status bar. */
    public final String label;

    PreviewSource(String label) {
        this.label = label;
    }
}

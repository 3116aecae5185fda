package unnamed;

/**
 * The HDMI capture resolutions Settings offers, stored by name under "hdmi_resolution" (the HDMI
 * and UVC previews read it): b is the label, a the size it stands for.
 */
public enum ResolutionInfo {
    P720("720p", "1280 × 720"),
    P1080("1080p", "1920 × 1080"),
    P2K("2K", "2560 × 1440"),
    P4K("4K", "3840 × 2160");

    public final String b;
    public final String a;

    ResolutionInfo(String b, String a) {
        this.b = b;
        this.a = a;
    }
}
